/*
 * Drives the home screen list. onCreate builds a HomeController whose callbacks open detail and
 * list screens, start login, toggle a session like or emit a highlights event. onCreateView builds
 * HomeScreenUi, and onViewCreated attaches the controller to that UI's recycler view and opens
 * eight subscriptions. Most of those push their latest result into one controller setter and send
 * errors to showError. The calls must come in that order, because onViewCreated reads both the
 * controller and the layout and throws if either is unset.
 */
package app.home;

import cz.alrenex.a4e.model.repository.CallbackConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.Highlights;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.repository.DataMapperFunction;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.home.HomeController;
import cz.alrenex.a4e.screens.main.MainActivity;

import datadownloader.CallbackAdapter;
import app.di.ConfigKey;
import garleza.GarleZaFragment;
import app.privolor.PrivoLorFragment;
import app.friends.program.IndexedConsumer;
import app.privolor.ProgramActionConsumer;
import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramShareConsumer;
import app.privolor.ProgramStateConsumer;
import app.highlights.StoriesFragment;
import intents.IntentExtensions;
import login.LoginStrategy;
import app.myprogram.MyProgramFragment;
import news.NewsFragment;
import predicates.PredicateAdapter;
import app.screen.BaseToolbarFragment;
import timeline.TimelineFragment;
import org.koin.core.qualifier.QualifierKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class HomeFragment extends BaseToolbarFragment {
   /**
    * Created once in onCreate and kept when the view is recreated, so it outlives any single view.
    * Every later access checks it and throws an uninitialized-property error if onCreate has not
    * run.
    */
   public HomeController homeController;
   /**
    * Resolved on the first getHomeViewModel call. NONE mode skips locking, so the first read must
    * come from a single thread. HomeStoreProvider keeps the view model in this fragment's store
    * rather than its activity's.
    */
   public final Lazy homeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelFactory(this, new HomeStoreProvider(this)));
   /**
    * Lazily resolves the LoginStrategy view model, also kept by this fragment. It is used both to
    * start login and to observe login errors.
    */
   public final Lazy sessionViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionViewModelFactory(this, new HomeStoreOwnerProvider(this)));
   /**
    * Lazily resolves a Boolean registered under the SOCIAL_ENABLED name. SYNCHRONIZED mode
    * resolves it once even if the first reads race. It is read once in onCreate and passed to the
    * controller.
    */
   public final Lazy socialEnabled$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeViewModelProvider(this, QualifierKt.named(ConfigKey.SOCIAL_ENABLED)));
   /**
    * Set in onCreateView; onViewCreated throws if it is still unset.
    */
   public HomeScreenUi layout;
   /**
    * Holds the exact instance registered in onViewCreated so onDestroyView can unregister it. It
    * is null whenever no view has registered one.
    */
   private HomeScrollResetObserver scrollResetObserver;

   /**
    * The cast is needed because the delegate is an untyped Lazy. The first call runs
    * HomeViewModelFactory, and later calls return the cached instance.
    */
   public final HomeViewModel getHomeViewModel() {
      return (HomeViewModel) this.homeViewModel$delegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Both checks let the view be torn down before onViewCreated registered an observer, or
      // before a controller exists.
      if (this.scrollResetObserver != null && this.homeController != null) {
         this.homeController.getAdapter().unregisterAdapterDataObserver(this.scrollResetObserver);
      }
      // Clearing the field makes a repeated call skip unregistering. The adapter's observable
      // rejects an observer it no longer holds.
      this.scrollResetObserver = null;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Read before the controller is built because the controller takes the flag as a constructor
      // argument.
      boolean socialEnabled = ((Boolean) this.socialEnabled$delegate.getValue()).booleanValue();
      // The controller takes twelve positional arguments in this order: session click,
      // session-data click, like toggle, my program, timeline, PrivoLor, login, GarleZa by program
      // id, news list, news item, the social flag and highlights click. Several share a type, so
      // reordering them still compiles but routes taps to the wrong screen.
      this.homeController = new HomeController(new Function1<Session, Unit>() {
         public final Unit invoke(Session session) {
            Intrinsics.checkNotNullParameter(session, "session");
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            // A null host activity, for example once the fragment is detached, makes the tap a
            // no-op. Every navigation callback here follows this pattern.
            if (fragmentActivity != null) {
               fragmentActivity.showFragment(session.getDetailFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function1<SessionData, Unit>() {
         public final Unit invoke(SessionData sessionData) {
            Intrinsics.checkNotNullParameter(sessionData, "sessionData");
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               // Opens the same detail screen as a plain session click, reached through the
               // session wrapped in the data.
               fragmentActivity.showFragment(sessionData.getSession().getDetailFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function1<SessionData, Unit>() {
         public final Unit invoke(SessionData sessionData) {
            Intrinsics.checkNotNullParameter(sessionData, "sessionData");
            // Toggles the like state through the repository and does not navigate anywhere.
            HomeFragment.this.getHomeViewModel().programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
         }
      }, new Function0<Unit>() {
         public final Unit invoke() {
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               // Each list screen is opened as a fresh fragment instance on every tap.
               fragmentActivity.showFragment(new MyProgramFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function0<Unit>() {
         public final Unit invoke() {
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               fragmentActivity.showFragment(new TimelineFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function0<Unit>() {
         public final Unit invoke() {
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               fragmentActivity.showFragment(new PrivoLorFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function0<Unit>() {
         public final Unit invoke() {
            ((LoginStrategy) HomeFragment.this.sessionViewModel$delegate.getValue()).startLogin(HomeFragment.this);
            return Unit.INSTANCE;
         }
      }, new Function1<String, Unit>() {
         public final Unit invoke(String str) {
            Intrinsics.checkNotNullParameter(str, "programId");
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               // The program id string is handed to the GarleZaFragment factory, and the result is
               // cast because showFragment takes a Fragment.
               fragmentActivity.showFragment((Fragment) GarleZaFragment.Companion.newInstance(str), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function0<Unit>() {
         public final Unit invoke() {
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               fragmentActivity.showFragment(new NewsFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, new Function1<NewsItem, Unit>() {
         public final Unit invoke(NewsItem newsItem) {
            Intrinsics.checkNotNullParameter(newsItem, "newsItem");
            FragmentActivity fragmentActivity = HomeFragment.this.getFragmentActivity();
            if (fragmentActivity != null) {
               // The news item supplies its own detail fragment.
               fragmentActivity.showFragment(newsItem.getDetailFragment(), null);
            }
            return Unit.INSTANCE;
         }
      }, socialEnabled, new Function1<Highlights, Unit>() {
         public final Unit invoke(Highlights highlights) {
            Intrinsics.checkNotNullParameter(highlights, "highlights");
            // Does not navigate directly. It emits an OpenHighlights event carrying the highlights
            // id, and the highlightsSubject subscription made in onViewCreated turns that event
            // into an activity launch.
            HomeFragment.this.getHomeViewModel().highlightsSubject.onNext(new HomeViewModel.Event.OpenHighlights(highlights.getId()));
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The cast requires MainActivity as the host; any other activity throws ClassCastException.
      // The UI receives that activity's bottom navigation view along with the context.
      HomeScreenUi homeScreenUi = new HomeScreenUi(this.requireContext(), ((MainActivity) requireActivity()).getBottomNavigationView());
      this.layout = homeScreenUi;
      return homeScreenUi.getView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      HomeScreenUi homeScreenUi = this.layout;
      // Throws if onCreateView did not run, because the controller has nothing to attach to.
      if (homeScreenUi == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layout");
         throw null;
      } else {
         EpoxyRecyclerView epoxyRecyclerView = homeScreenUi.recyclerView;
         if (epoxyRecyclerView != null) {
            HomeController homeController2 = this.homeController;
            if (homeController2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("homeController");
               throw null;
            } else {
               // The controller from onCreate is reused here, so a recreated view gets the same
               // controller and adapter.
               epoxyRecyclerView.setController(homeController2);
               EpoxyController epoxyController = this.homeController;
               if (epoxyController == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("homeController");
                  throw null;
               } else {
                  // Registered on the controller's adapter, which outlives this view, so
                  // onDestroyView unregisters it before the next view registers its own.
                  this.scrollResetObserver = new HomeScrollResetObserver(homeScreenUi);
                  epoxyController.getAdapter().registerAdapterDataObserver(this.scrollResetObserver);
                  // getSubscriptions() is fetched again before each chain and every disposable is
                  // added to it, so disposing that container ends all eight streams.
                  CompositeDisposable cd = this.getSubscriptions();
                  // hide() hands out the subject as a plain Observable, so this subscriber cannot
                  // emit into it. Events are observed on the main thread because the handler
                  // starts an activity.
                  Observable navigationEvents = getHomeViewModel().highlightsSubject.hide();
                  Disposable disposable = navigationEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramActionConsumer(new Function1<HomeViewModel.Event, Unit>() {
                     public final Unit invoke(HomeViewModel.Event event) {
                        // Only OpenHighlights is handled; any other event passes through with no
                        // effect.
                        if (event instanceof HomeViewModel.Event.OpenHighlights) {
                           Fragment fragment = HomeFragment.this;
                           // StoriesFragment is not shown inside the current activity. Its
                           // qualified class name and a Bundle with the selected id go into an
                           // Intent for a separate FragmentActivity, under the fragment_name and
                           // fragment_arguments extras.
                           String fragmentName = Reflection.getOrCreateKotlinClass(StoriesFragment.class).getQualifiedName();
                           Bundle arguments = new Bundle();
                           arguments.putString("selected_highlight_id", ((HomeViewModel.Event.OpenHighlights) event).highlightsId);
                           Intent intent = IntentExtensions.prepare(new Intent(fragment.getActivity(), FragmentActivity.class), false);
                           intent.putExtra("fragment_name", fragmentName);
                           intent.putExtra("fragment_arguments", arguments);
                           // The deeplink extra is explicitly null, and the cast selects the
                           // Parcelable overload of putExtra.
                           intent.putExtra("deeplink", (Parcelable) null);
                           fragment.startActivity(intent);
                        }

                        return Unit.INSTANCE;
                     }
                  }, 2));
                  // The string is only the message thrown if subscribe returned null. The same
                  // check follows each chain below.
                  Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable);
                  cd = this.getSubscriptions();
                  // Each emitted full user program replaces the controller's copy. The repository
                  // work is subscribed on the io scheduler.
                  Disposable disposable2 = getHomeViewModel().programRepository.observeMyProgramFull().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(new Function1<UserProgramFull, Unit>() {
                     public final Unit invoke(UserProgramFull userProgram) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           homeController2.setUserProgram(userProgram);
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 4), new ProgramStateConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 1));
                  Intrinsics.checkNotNullExpressionValue(disposable2, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable2);
                  cd = this.getSubscriptions();
                  HomeViewModel homeViewModel = getHomeViewModel();
                  // Sessions are matched against the current time in seconds.
                  long nowSeconds = System.currentTimeMillis() / 1000;
                  // The provider receives the program repository and the time filter. Each
                  // resulting list is handed to setZenmeRel on the main thread.
                  Disposable disposable3 = homeViewModel.sessionDataProvider.observeSessionData(homeViewModel.programRepository, new SessionOverlapsTimeFilter(nowSeconds)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(new Function1<List, Unit>() {
                     public final Unit invoke(List result) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           homeController2.setZenmeRel(result);
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 1), new CallbackConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 2));
                  Intrinsics.checkNotNullExpressionValue(disposable3, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable3);
                  cd = this.getSubscriptions();
                  // Lists of followed users' programs feed setPrivoLor, and failures go to
                  // showError like the other chains.
                  Disposable disposable4 = getHomeViewModel().programRepository.observeFollowedUserPrograms().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(new Function1<List, Unit>() {
                     public final Unit invoke(List result) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           homeController2.setPrivoLor(result);
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 3), new garleza.CallbackConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 1));
                  Intrinsics.checkNotNullExpressionValue(disposable4, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable4);
                  cd = this.getSubscriptions();
                  Observable news = getHomeViewModel().newsRepository.observeCollection();
                  // Each news collection is mapped through ListedNewsFilter before the scheduler
                  // operators are applied, so setNews receives the mapped list rather than the raw
                  // collection.
                  Observable listedNews = news.map(new DataMapperFunction(ListedNewsFilter.INSTANCE, 1));
                  Disposable disposable5 = listedNews.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramActionConsumer(new Function1<List, Unit>() {
                     public final Unit invoke(List result) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           homeController2.setNews(result);
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 3), new ProgramQueryConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 2));
                  Intrinsics.checkNotNullExpressionValue(disposable5, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable5);
                  cd = this.getSubscriptions();
                  Observable currentUser = getHomeViewModel().userRepository.observeCurrentUser();
                  // Current-user emissions are first filtered by AuthUserExtractor through
                  // PredicateAdapter, then mapped to a Boolean by NonAnonymousUserFilter. Users
                  // rejected by the filter produce no update, so the controller keeps its previous
                  // signed-in state.
                  Observable userSignedIn = currentUser.filter(new PredicateAdapter(AuthUserExtractor.INSTANCE, 5)).map(NonAnonymousUserFilter.INSTANCE::invoke);
                  // This chain has no subscribeOn or observeOn, so setUserSignedIn runs on
                  // whatever thread the repository emits on.
                  Disposable disposable6 = userSignedIn.subscribe(new ProgramShareConsumer(new Function1<Boolean, Unit>() {
                     public final Unit invoke(Boolean userSignedIn) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           Intrinsics.checkNotNullExpressionValue(userSignedIn, "userSignedIn");
                           homeController2.setUserSignedIn(userSignedIn.booleanValue());
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 2), new ProgramQueryConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 1));
                  Intrinsics.checkNotNullExpressionValue(disposable6, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable6);
                  cd = this.getSubscriptions();
                  // Login errors are moved to the main thread before showError. This chain has
                  // only that one consumer.
                  Disposable disposable7 = ((LoginStrategy) this.sessionViewModel$delegate.getValue()).getLoginErrors().observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramShareConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 1));
                  Intrinsics.checkNotNullExpressionValue(disposable7, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable7);
                  cd = this.getSubscriptions();
                  HomeViewModel highlightsViewModel = getHomeViewModel();
                  Observable observeHighlights = highlightsViewModel.highlightsRepository.observeCollection().subscribeOn(Schedulers.io());
                  // HighlightsListObserver receives the view model and runs for every emission in
                  // doOnNext. Because it sits before observeOn, it runs before the switch to the
                  // main thread and before setHighlights sees the list.
                  observeHighlights = observeHighlights.doOnNext(new CallbackConsumer(new HighlightsListObserver(highlightsViewModel), 5));
                  Intrinsics.checkNotNullExpressionValue(observeHighlights, "fun observeHighlights():\u2026)\n            }\n        }");
                  observeHighlights = observeHighlights.observeOn(AndroidSchedulers.mainThread());
                  Disposable disposable8 = observeHighlights.subscribe(new IndexedConsumer(new Function1<List, Unit>() {
                     public final Unit invoke(List result) {
                        HomeController homeController2 = HomeFragment.this.homeController;
                        if (homeController2 != null) {
                           homeController2.setHighlights(result);
                           return Unit.INSTANCE;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("homeController");
                           throw null;
                        }
                     }
                  }, 2), new CallbackConsumer(new Function1<Throwable, Unit>() {
                     public final Unit invoke(Throwable it) {
                        HomeFragment homeFragment = HomeFragment.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        homeFragment.showError(it);
                        return Unit.INSTANCE;
                     }
                  }, 5));
                  Intrinsics.checkNotNullExpressionValue(disposable8, "override fun onViewCreat\u2026       })\n        }\n    }");
                  DisposableKt.plusAssign(cd, disposable8);
               }
            }
         } else {
            // A null recycler view in the UI also throws, reported under the listHome name.
            Intrinsics.throwUninitializedPropertyAccessException("listHome");
            throw null;
         }
      }
   }
}
