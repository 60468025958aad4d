package cz.alrenex.a4e.screens.datadownloader;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import checks.NullChecks;

import compat.CompatActivity;

import core.LazyMode;
import core.LazyValue;
import core.NoValue;

import cz.alrenex.a4e.model.repository.CallbackAdapter;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.DataDownloaderMapPredicate;

import datadownloader.ConsumerAdapter;
import datadownloader.OpenMainRunnable;
import datadownloader.SplashView;

import disposal.DisposableBag;
import disposal.DisposableHandle;

import fn.UnaryFunction;

import helpers.DisposableUtils;
import helpers.LazyFactory;

import java.util.Objects;

import observers.ActionObserver;

import operators.CompletionGroup;
import operators.SingleToCompletion;

import runtime.LambdaBase;

import rx.CompletionSource;
import rx.CompletionTask;
import rx.EventStream;

import threading.RxSchedulers;

import app.ui.OptionalValue;

/**
 * Splash screen that waits until data is cached and the chosen language has data.
 */
public final class DataDownloaderActivity extends CompatActivity {
   public final LazyValue dataDownloader;
   public DisposableBag disposables;

   public DataDownloaderActivity() {
      // Resolved on the first getDataDownloader call, through a synchronized lazy value.
      this.dataDownloader = LazyFactory.lazyOf(LazyMode.SYNCHRONIZED, new DataDownloaderProvider(this));
      this.disposables = new DisposableBag();
   }

   public static final int INITIAL_STATE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView((new SplashView(this)).getRoot());
      DisposableBag errorDisposables = this.disposables;
      EventStream languageUpdates = this.getDataDownloader().observeChosenLanguage();
      NoDataPredicate filterImpl = NoDataPredicate.instance;
      // Every chosen-language emission without data shows the connection error. The subscription
      // keeps listening, so each such emission shows it again.
      EventStream missingData = languageUpdates.filter(new CallbackAdapter(filterImpl));
      NullChecks.checkExpressionNotNull(missingData, "dataDownloader.observeCh…  .filter { !it.hasData }");
      EventStream scheduledMissingData = RxSchedulers.scheduleStream(missingData);
      final class ConnectionErrorHandler extends LambdaBase implements UnaryFunction {
         @Override
         public final Object invoke(Object p1) {
            this.invoke((OptionalValue)p1);
            return NoValue.instance;
         }

         public final void invoke(OptionalValue it) {
            View decorView = DataDownloaderActivity.this.getWindow().getDecorView();
            NullChecks.checkExpressionNotNull(decorView, "window.decorView");
            // android.R.id.content
            View findViewById = decorView.findViewById(16908290);
            NullChecks.checkResultNotNull(findViewById, "findViewById(id)");
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is dismissed or
            // replaced.
            Snackbar.make(findViewById, "Unable to retrieve data, check your connection", -2).n();
         }

         public ConnectionErrorHandler() {
            super(1);
         }
      }

      ConnectionErrorHandler connectionErrorHandler = new ConnectionErrorHandler();
      DisposableHandle subscription = scheduledMissingData.subscribe(new ConsumerAdapter(connectionErrorHandler, 0));
      NullChecks.checkExpressionNotNull(subscription, "override fun onCreate(sa…ish()\n            }\n    }");
      // Kept in the bag so that onDestroy stops it.
      DisposableUtils.addTo(errorDisposables, subscription);
      DisposableBag loadDisposables = this.disposables;
      // Groups the data cache with the first chosen-language value that has data. firstOrError
      // fails if the stream ends before such a value arrives.
      CompletionTask loading = RxSchedulers.scheduleTask(new CompletionGroup(new CompletionSource[]{this.getDataDownloader().cacheData(), new SingleToCompletion<>(Objects.requireNonNull(this.getDataDownloader().observeChosenLanguage().filter(new DataDownloaderMapPredicate(HasDataPredicate.instance)).firstOrError()))}));
      OpenMainRunnable handler = new OpenMainRunnable(this);
      ActionObserver observer = new ActionObserver(handler);
      loading.subscribeObserver(observer);
      // The load observer shares the same bag, so a pending load is dropped on destroy.
      DisposableUtils.addTo(loadDisposables, observer);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Disposes both the error subscription and the load observer, so neither runs after destroy.
      this.disposables.dispose();
   }

   public final DataDownloader getDataDownloader() {
      return (DataDownloader)this.dataDownloader.getValue();
   }
}
