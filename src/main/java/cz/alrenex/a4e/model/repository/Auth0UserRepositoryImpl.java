package cz.alrenex.a4e.model.repository;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.CustomTabsOptions;
import com.auth0.android.provider.LogoutManager;
import com.auth0.android.provider.OAuthManager;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;

import d7.s8_2;

import hg.b_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import k2.a_2;

import l2.c_2;

import m2.g_2;

import o2.d0;

/**
 * Implementation of {@link Auth0UserRepository}
 */
public final class Auth0UserRepositoryImpl implements Auth0UserRepository {

  //region FIELDS
  private final a_2 auth0;
  private final Auth0Config auth0Config;
  private final TokenUserRepository tokenUserRepository;
  private final UserRepository userRepository;
  private final g_2 credentialsManager;

  /**
   * One slot is shared by saveCredentials and deleteCredentials, so starting either disposes
   * whichever operation came before it.
   */
  private b_2 updateCredentialsDisposable;
  //endregion

  //region CONSTRUCTION
  public Auth0UserRepositoryImpl(
      a_2 auth0,
      Auth0Config auth0Config,
      TokenUserRepository tokenUserRepository,
      UserRepository userRepository,
      g_2 credentialsManager
  ) {
    s8_2.h(auth0, "auth0");
    s8_2.h(auth0Config, "auth0Config");
    s8_2.h(tokenUserRepository, "tokenUserRepository");
    s8_2.h(userRepository, "userRepository");
    s8_2.h(credentialsManager, "credentialsManager");
    this.auth0 = auth0;
    this.auth0Config = auth0Config;
    this.tokenUserRepository = tokenUserRepository;
    this.userRepository = userRepository;
    this.credentialsManager = credentialsManager;
  }
  //endregion

  //region LISTENERS
  public final class LogInCallback implements n2.a_2<Credentials, c_2> {

    @Override
    public void onFailure(c_2 error) {
      s8_2.h(error, "error");
      // The error surfaces through observeLoginErrors, which reads from this same userRepository.
      userRepository.setLoginError(error);
    }

    @Override
    public void onSuccess(Credentials result) {
      s8_2.h(result, "result");
      final s2.a_2 userId = new s2.a_2(result.c());
      saveCredentials(result);
      tokenUserRepository.signInUserOnFirebase(
          userId, result.g().v, result.g().w
      );
    }
  }

  public final class LogoutCallback implements n2.a_2<Void, c_2> {

    @Override
    public void onFailure(c_2 error) {
      s8_2.h(error, "error");
      // A failed browser logout is only logged, because logout() clears local state regardless.
      fk.a_2.a.f(error);
    }

    /**
     * Nothing to do here, since local credentials and user state are cleared by logout() itself.
     */
    @Override
    public void onSuccess(Void payload) {
    }
  }
  //endregion

  //region METHODS
  @Override
  public eg.n_2<Throwable> observeLoginErrors() {
    return userRepository.observeLoginErrors();
  }

  @Override
  public void signIn(Activity activity) {
    s8_2.h(activity, "activity");
    final a_2 auth0 = this.auth0;
    WebAuthProvider webAuthProvider = WebAuthProvider.a;
    s8_2.h(auth0, "account");
    WebAuthProvider.Builder builder = new WebAuthProvider.Builder(auth0);
    String scheme = auth0Config.getScheme();
    s8_2.h(scheme, "scheme");
    Locale locale = Locale.ROOT;
    s8_2.g(locale, "ROOT");
    String lowercaseScheme = scheme.toLowerCase(locale);
    s8_2.g(lowercaseScheme, "this as java.lang.String).toLowerCase(locale)");
    if (!s8_2.b(scheme, lowercaseScheme)) {
      String tag = WebAuthProvider.b;
    }
    builder.d = scheme;
    String scope = auth0Config.getScope();
    s8_2.h(scope, "scope");
    builder.b.put("scope", scope);
    n2.a_2 callback = new LogInCallback();
    // Clear the pending request first; it is set again only after a browser is found.
    WebAuthProvider.c = null;
    // With no browser to open the page, the failure goes straight to LogInCallback and so reaches
    // observeLoginErrors.
    if ((builder.f.a(activity.getPackageManager()) != null) == false)
      callback.onFailure(
          new c_2("a0.browser_not_available", "No compatible Browser application is installed."));
    else {
      OAuthManager request =
          new OAuthManager(auth0, callback, builder.b, builder.f);
      LinkedHashMap headers = builder.c;
      s8_2.h(headers, "headers");
      request.z.putAll(headers);
      request.C = null;
      request.D = null;
      request.E = TextUtils.isEmpty(null)
          ? request.B.a.b() : null;
      WebAuthProvider.c = request;
      // The redirect is derived from the scheme, the package name and auth0.b() only when no
      // explicit one was set.
      if (builder.e == null) {
        builder.e = o2.j_2.a(builder.d,
            activity.getApplicationContext().getPackageName(), auth0.b());
      }
      String redirectUri = builder.e;
      s8_2.e(redirectUri);
      Map parameters = request.y;
      s8_2.h(parameters, "parameters");
      // An existing scope is passed through z2.d_2.d; with none, the request asks for "openid
      // profile email".
      parameters.put("scope", parameters.containsKey("scope")
          ? z2.d_2.d((String) fh.v_2.C(parameters, "scope")) : "openid profile email");
      HashMap requestHeaders = request.z;
      // Created only if absent, so the challenge sent below matches the object kept on the
      // request.
      if (request.C == null) {
        request.C = new d0(request.B, redirectUri, requestHeaders);
      }
      d0 pkce = request.C;
      s8_2.e(pkce);
      String codeChallenge = pkce.d;
      s8_2.g(codeChallenge, "codeChallenge");
      parameters.put("code_challenge", codeChallenge);
      parameters.put("code_challenge_method", "S256");
      parameters.put("auth0Client", request.v.c.b);
      parameters.put("client_id", request.v.a);
      parameters.put("redirect_uri", redirectUri);
      OAuthManager.a_2 companion = OAuthManager.F;
      // The state and nonce are always rewritten with whatever companion.b returns for the current
      // value, which may be null.
      String state = companion.b((String) parameters.get("state"));
      String nonce = companion.b((String) parameters.get("nonce"));
      parameters.put("state", state);
      parameters.put("nonce", nonce);
      ki.u_2 baseUrl = request.v.b;
      s8_2.e(baseUrl);
      ki.u_2.a_2 urlBuilder = baseUrl.g();
      urlBuilder.a("authorize");
      Uri.Builder uriBuilder = Uri.parse(urlBuilder.d().i).buildUpon();
      // Every parameter becomes a query parameter, and a key or value that is not a String throws
      // ClassCastException.
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.y).entrySet()) {
        uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
      }
      Uri uri = uriBuilder.build();
      Objects.toString(uri);
      s8_2.g(uri, "uri");
      AuthenticationActivity.x.a(activity, uri, request.x, request.A);
    }
  }

  @Override
  public void logout(Activity activity) {
    s8_2.h(activity, "activity");
    // The browser logout is only launched; the local credentials and user are cleared right away
    // without waiting for its result.
    logoutFromAuth0(activity);
    deleteCredentials();
    userRepository.logOut();
  }

  @Override
  public eg.b_2 deleteUser(Activity activity) {
    s8_2.h(activity, "activity");
    tg.a_2<Credentials> credentialsSingle = new tg.a_2<>(emitter -> {
      s8_2.h(emitter, "emitter");
      n2.a_2<Credentials, m2.b_2> callback = new n2.a_2<Credentials, m2.b_2>() {
        @Override
        public void onSuccess(Credentials credentials) {
          s8_2.h(credentials, "result");
          ((tg.a_2.a_3) emitter).b(credentials);
        }

        @Override
        public void onFailure(m2.b_2 error) {
          s8_2.h(error, "error");
          ((tg.a_2.a_3) emitter).a(error);
        }
      };
      long minTtl = 0;
      String storedCredentials = credentialsManager.b.f("com.auth0.credentials");
      Long storedExpiresAt = credentialsManager.b.b();
      // A missing expiry time is treated as 0.
      Long expiresAt = storedExpiresAt == null ? Long.valueOf(0L) : storedExpiresAt;
      // A null refresh flag counts as not refreshable in the check below.
      Boolean canRefresh = credentialsManager.b.c();
      // credentials are usable when stored and either not expiring or refreshable
      if (!(!TextUtils.isEmpty(storedCredentials)
          && (!credentialsManager.a(expiresAt.longValue(), minTtl)
          || canRefresh != null && canRefresh.booleanValue()))) {
        callback.onFailure(new m2.b_2("No Credentials were previously set."));
      } else {
        credentialsManager.e.execute(new m2.f_2(credentialsManager, callback));
      }
    });
    // The server deletion needs the user id taken from the retrieved credentials, so no stored
    // credentials means no deletion.
    tg.d_2 deleteOnServer = new tg.d_2<>(credentialsSingle, credentials -> {
      s8_2.h(credentials, "credentials");
      final s2.a_2 userId = new s2.a_2(credentials.c());
      return tokenUserRepository.deleteUser(userId);
    });
    // Afterwards the local credentials are cleared and the Auth0 logout page is opened.
    return new og.f_2(deleteOnServer, () -> {
      deleteCredentials();
      logoutFromAuth0(activity);
    });
  }

  private void logoutFromAuth0(Activity activity) {
    final a_2 auth0 = this.auth0;
    WebAuthProvider webAuthProvider = WebAuthProvider.a;
    s8_2.h(auth0, "account");
    WebAuthProvider.LogoutBuilder builder = new WebAuthProvider.LogoutBuilder(auth0);
    String scheme = auth0Config.getScheme();
    s8_2.h(scheme, "scheme");
    Locale locale = Locale.ROOT;
    s8_2.g(locale, "ROOT");
    String lowercaseScheme = scheme.toLowerCase(locale);
    s8_2.g(lowercaseScheme, "this as java.lang.String).toLowerCase(locale)");
    if (!s8_2.b(scheme, lowercaseScheme)) {
      String tag = WebAuthProvider.b;
    }
    builder.b = scheme;
    n2.a_2 callback = new LogoutCallback();
    s8_2.h(activity, "context");
    WebAuthProvider.c = null;
    if ((builder.d.a(activity.getPackageManager()) != null) == false)
      callback.onFailure(
          new c_2("a0.browser_not_available", "No compatible Browser application is installed."));
    else {
      if (builder.c == null) {
        // Derived exactly like the sign-in redirect, so both follow the same configured scheme.
        builder.c = o2.j_2.a(builder.b,
            activity.getApplicationContext().getPackageName(), auth0.b());
      }
      String returnTo = builder.c;
      s8_2.e(returnTo);
      CustomTabsOptions customTabsOptions = builder.d;
      LogoutManager request =
          new LogoutManager(auth0, callback, returnTo, customTabsOptions);
      WebAuthProvider.c = request;
      HashMap parameters = request.y;
      parameters.put("auth0Client", request.v.c.b);
      parameters.put("client_id", request.v.a);
      ki.u_2 baseUrl = request.v.b;
      s8_2.e(baseUrl);
      ki.u_2.a_2 urlBuilder = baseUrl.g();
      // The logout endpoint is base URL + "v2/logout", while sign-in uses "authorize".
      urlBuilder.a("v2");
      urlBuilder.a("logout");
      Uri.Builder uriBuilder = Uri.parse(urlBuilder.d().i).buildUpon();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.y).entrySet()) {
        uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
      }
      Uri uri = uriBuilder.build();
      Objects.toString(uri);
      s8_2.g(uri, "uri");
      AuthenticationActivity.x.a(activity, uri, request.x, request.z);
    }
  }

  private void saveCredentials(Credentials credentials) {
    // Disposing here means a save issued after a pending delete, or the reverse, replaces it
    // rather than running alongside it.
    if (updateCredentialsDisposable != null) {
      updateCredentialsDisposable.dispose();
    }
    updateCredentialsDisposable =
        d3.g_2.k0(eg.w_2.e(() -> {
          credentialsManager.c(credentials);
          return eh.o_2.a;
        }))
            .g(
                unit -> {
                },
                throwable -> fk.a_2.a.g(throwable, "Failed to save credentials")
            );
  }

  private void deleteCredentials() {
    if (updateCredentialsDisposable != null) {
      updateCredentialsDisposable.dispose();
    }
    updateCredentialsDisposable =
        d3.g_2.k0(eg.w_2.e(() -> {
          credentialsManager.b();
          return eh.o_2.a;
        }))
            .g(
                unit -> {
                },
                throwable -> fk.a_2.a.g(throwable, "Failed to delete credentials")
            );
  }
  //endregion
}
