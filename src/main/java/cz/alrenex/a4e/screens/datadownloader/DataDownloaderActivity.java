/*
 * Shows a splash view while data loads, then hands control to OpenMainRunnable. onCreate builds
 * two RxJava pipelines from the lazily resolved DataDownloader, each subscribed on the io
 * scheduler and observed on the main thread. The first watches chosen-language updates and shows a
 * connection-error Snackbar for each empty OptionalValue. The second merges cacheData with a wait
 * for the first present language value, then runs OpenMainRunnable on success or shows the same
 * Snackbar on error. Both subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package cz.alrenex.a4e.screens.datadownloader;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import cz.alrenex.a4e.model.repository.CallbackAdapter;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.DataDownloaderMapPredicate;

import cz.alrenex.a4e.model.repository.CallbackConsumer;
import datadownloader.OpenMainRunnable;
import datadownloader.SplashView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;

import java.util.Objects;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.internal.operators.completable.CompletableMergeArray;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import kotlin.jvm.internal.Lambda;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.OptionalValue;

public final class DataDownloaderActivity extends AppCompatActivity {
   public final Lazy dataDownloader;
   public CompositeDisposable disposables;

   public DataDownloaderActivity() {
      // The DataDownloader is looked up through DataDownloaderProvider on the first
      // getDataDownloader call, not at construction, and the synchronized mode makes concurrent
      // first calls share one instance.
      this.dataDownloader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DataDownloaderProvider(this));
      this.disposables = new CompositeDisposable();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView((new SplashView(this)).getView());
      CompositeDisposable errorDisposables = this.disposables;
      Observable languageUpdates = this.getDataDownloader().observeChosenLanguage();
      NoDataPredicate filterImpl = NoDataPredicate.instance;
      // Only emissions whose OptionalValue is empty pass; each one shows the error Snackbar again.
      Observable missingData = languageUpdates.filter(new CallbackAdapter(filterImpl));
      Intrinsics.checkNotNullExpressionValue(missingData, "dataDownloader.observeCh…  .filter { !it.hasData }");
      Observable scheduledMissingData = missingData.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      final class ConnectionErrorHandler extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object p1) {
            this.invoke((OptionalValue)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(OptionalValue it) {
            View decorView = DataDownloaderActivity.this.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            View findViewById = decorView.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(id)");
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is dismissed,
            // anchored to the window's content view. The argument is ignored, which lets the error
            // path call this with null.
            Snackbar.make(findViewById, "Unable to retrieve data, check your connection", -2).show();
         }

         public ConnectionErrorHandler() {
            super(1);
         }
      }

      ConnectionErrorHandler connectionErrorHandler = new ConnectionErrorHandler();
      Disposable subscription = scheduledMissingData.subscribe(new CallbackConsumer(connectionErrorHandler, 0));
      Intrinsics.checkNotNullExpressionValue(subscription, "override fun onCreate(sa…ish()\n            }\n    }");
      DisposableKt.plusAssign(errorDisposables, subscription);
      CompositeDisposable loadDisposables = this.disposables;
      // The merge completes only when both cacheData and the wait for a present language value
      // complete. If either fails, the merge fails and goes to the error consumer below. That
      // includes firstOrError signalling NoSuchElementException when the stream ends with no
      // present value.
      Completable loading = new CompletableMergeArray(new CompletableSource[]{this.getDataDownloader().cacheData(), new CompletableFromSingle<>(Objects.requireNonNull(this.getDataDownloader().observeChosenLanguage().filter(new DataDownloaderMapPredicate(HasDataPredicate.instance)).firstOrError()))}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      OpenMainRunnable handler = new OpenMainRunnable(this);
      CallbackCompletableObserver observer = new CallbackCompletableObserver(new Consumer<Throwable>() {
         @Override
         public void accept(Throwable error) {
            connectionErrorHandler.invoke((OptionalValue)null);
         }
      }, handler);
      loading.subscribe(observer);
      // The observer is itself a Disposable, so adding it here lets onDestroy cancel loading
      // before OpenMainRunnable or the error callback can run.
      DisposableKt.plusAssign(loadDisposables, observer);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // A disposed CompositeDisposable also disposes anything added to it later, so this instance
      // is not reusable after this call.
      this.disposables.dispose();
   }

   public final DataDownloader getDataDownloader() {
      return (DataDownloader)this.dataDownloader.getValue();
   }
}
