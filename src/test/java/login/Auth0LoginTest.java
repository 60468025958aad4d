/*
 * Signs in through Auth0's web flow against a local HTTP server that is started once for the
 * class. The server mints an ID token signed by a fresh RSA key, publishes that key as a JWKS, and
 * turns the token into a Firebase custom token. browse stands between the app's browser launch and
 * the redirect: it copies the nonce and code challenge from the authorize URL into static fields
 * that the server's token handler reads, so it must run before the code exchange. The static
 * tokenEndpointDown flag makes the app's endpoint fail. After each test Firebase is returned to an
 * anonymous user before Koin stops.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.auth0.android.Auth0;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.request.DefaultClient;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signs in from Home's and More's Sign in buttons through the bound LoginStrategy. The test is the
 * browser; a local HTTP server plays Auth0's token and key endpoints (through Auth0's networking
 * client) and the app's token endpoint (the setting functions.url points the app at it). Auth0 keeps
 * the credentials in the Android key store, which Robolectric lacks: saving them fails and is logged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class Auth0LoginTest {

    /**
     * Issuer of the minted tokens, and the prefix that the test's networking client rewrites to
     * the local server.
     */
    private static final String DOMAIN = "https://login.festival.example";
    private static HttpServer server;
    private static KeyPair keys;
    /**
     * Set by browse from the authorize URL and read by the token handler on a server thread; the
     * ID token echoes this nonce.
     */
    private static String nonce;
    private static String codeChallenge;
    /**
     * Static, so the test that sets it also clears it.
     */
    private static boolean tokenEndpointDown;

    @BeforeClass
    public static void startServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        // Port 0 lets the system pick a free port, which is read back later from getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/oauth/token", exchange -> {
            JsonObject request = body(exchange);
            // PKCE: the verifier sent now must hash to the challenge that the authorize URL carried.
            byte[] hash = sha256(request.get("code_verifier").getAsString());
            // The challenge must equal the unpadded base64url SHA-256 of the verifier; a mismatch
            // answers 403.
            boolean valid = Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(codeChallenge);
            // The code from browse becomes the subject: code "ada" gives "auth0|ada", the uid the
            // test expects in Firebase.
            String sub = "auth0|" + request.get("code").getAsString();
            // Key id k1 matches the JWKS entry, so the signature can be checked with the published
            // key. Issuer, audience (the requesting client id), one-hour expiry (3_600_000 ms) and
            // nonce are the claims an ID token is validated on.
            String idToken = JWT.create().withKeyId("k1").withIssuer(DOMAIN + "/").withSubject(sub)
                    .withAudience(request.get("client_id").getAsString()).withIssuedAt(new Date())
                    .withExpiresAt(new Date(System.currentTimeMillis() + 3_600_000)).withClaim("nonce", nonce)
                    .withClaim("name", "Ada Lovelace").withClaim("picture", "https://img.example/ada.png")
                    .sign(Algorithm.RSA256((RSAPublicKey) keys.getPublic(), (RSAPrivateKey) keys.getPrivate()));
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_token", "at-" + sub);
            tokens.addProperty("id_token", idToken);
            tokens.addProperty("token_type", "Bearer");
            tokens.addProperty("expires_in", 3600);
            tokens.addProperty("refresh_token", "rt-" + sub);
            answer(exchange, valid ? 200 : 403, valid ? tokens.toString() : "{\"error\":\"invalid_grant\"}");
        });
        server.createContext("/.well-known/jwks.json", exchange -> {
            RSAPublicKey key = (RSAPublicKey) keys.getPublic();
            JsonObject jwk = new JsonObject();
            jwk.addProperty("kty", "RSA");
            jwk.addProperty("alg", "RS256");
            jwk.addProperty("use", "sig");
            jwk.addProperty("kid", "k1");
            // Modulus and exponent are written as unsigned base64url, as a JWK expects.
            jwk.addProperty("n", base64(key.getModulus()));
            jwk.addProperty("e", base64(key.getPublicExponent()));
            JsonObject jwks = new JsonObject();
            jwks.add("keys", new JsonArray());
            jwks.getAsJsonArray("keys").add(jwk);
            answer(exchange, 200, jwks.toString());
        });
        // The app's token endpoint: a Firebase custom token for the user of the Auth0 token it is sent.
        server.createContext("/authtoken", exchange -> {
            // The uid is the subject of the JWT that the app posts as accessToken.
            String uid = JWT.decode(body(exchange).get("accessToken").getAsString()).getSubject();
            JsonObject token = new JsonObject();
            // Signed with HMAC under a fixed secret, carrying the uid as a claim.
            token.addProperty("accessToken", JWT.create().withClaim("uid", uid).sign(Algorithm.HMAC256("functions")));
            // When tokenEndpointDown is set, the body is still sent but with status 500, which the
            // second half of the test expects the app to report as an error.
            answer(exchange, tokenEndpointDown ? 500 : 200, token.toString());
        });
        server.start();
        // The trailing slash lets the app append the endpoint path; stopServer clears the
        // property.
        System.setProperty("functions.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("functions.url");
        server.stop(0);
    }

    @After
    public void stopKoin() {
        // Signing out and back in anonymously leaves the next test with an anonymous user, the
        // state the sign-in wait loop checks for.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void signInFromHomeShowsTheUserAndAFailedTokenExchangeShowsAnError() {
        MainActivity activity = Screens.main();
        // Koin's get takes a Kotlin class, hence the mapping; this is the app's own Auth0
        // instance, so its networking client governs the app's requests.
        Auth0 auth0 = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Auth0.class), null, null);
        int port = server.getAddress().getPort();
        // Auth0's default client with connect and read timeouts of 10 seconds, no default headers
        // and logging off; the lambda below forwards to it after rewriting the URL.
        DefaultClient client = new DefaultClient(10, 10, Collections.emptyMap(), false);
        // Every Auth0 URL under DOMAIN, such as DOMAIN + "/oauth/token", goes to the same path on
        // the local server.
        auth0.setNetworkingClient((url, options) -> client.load(url.replace(DOMAIN, "http://localhost:" + port), options));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Browser";
        // Registers a browser for web VIEW intents, so the package manager has an app to open the
        // authorize page with.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser);

        Screens.click(activity, "Sign in");
        browse(activity, "ada");
        // The code exchange, the key fetch and the token exchange run on other threads.
        for (int i = 0; i < 40 && FirebaseAuth.getInstance().getCurrentUser().isAnonymous(); i++) {
            Screens.settle();
        }

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("auth0|ada", user.getUid());
        assertEquals("https://img.example/ada.png", String.valueOf(user.getPhotoUrl()));
        // Once the user is signed in, Home no longer offers Sign in.
        assertFalse(Screens.texts(activity).contains("Sign in"));
        Screens.click(activity, "More");
        assertTrue(Screens.await(activity, "Ada Lovelace").toString(), Screens.texts(activity).contains("Ada Lovelace"));

        // A failed token exchange, signing in from More, reaches the login-error stream that More shows.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        // Set before signing in again, so the /authtoken exchange for "bob" answers 500.
        tokenEndpointDown = true;
        Screens.await(activity, "Sign in");
        Screens.click(activity, "Sign in");
        browse(activity, "bob");
        assertTrue(Screens.await(activity, "Something went wrong, please try again.").toString(),
                Screens.texts(activity).contains("Something went wrong, please try again."));
        // Cleared here because the static flag outlives this test.
        tokenEndpointDown = false;
        // The failed exchange leaves the anonymous user in place.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    /** Does what the browser and the login page do: the user signs in, and Auth0 redirects back with a code. */
    private static void browse(MainActivity activity, String code) {
        // The intent the app started for the browser flow, which carries the authorize URI as an
        // extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Uri authorize = started.getParcelableExtra(AuthenticationActivity.EXTRA_AUTHORIZE_URI);
        nonce = authorize.getQueryParameter("nonce");
        codeChallenge = authorize.getQueryParameter("code_challenge");
        // The redirect carries the code and the same state as the authorize URL, since Auth0
        // matches the state against its own request.
        Uri redirect = Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", code).appendQueryParameter("state", authorize.getQueryParameter("state")).build();
        // resume reports whether Auth0 took the intent as the reply to its pending login.
        assertTrue(WebAuthProvider.resume(new Intent(Intent.ACTION_VIEW, redirect)));
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        // Reads the whole request body as UTF-8 and expects a JSON object; anything else throws.
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // Sends the status with the exact byte length, then the body; close ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static byte[] sha256(String text) {
        try {
            // The verifier is hashed as ASCII. Every Java platform must provide SHA-256, so the
            // catch only converts the checked exception.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private static String base64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray is two's complement, so a value with its top bit set gains a leading zero
        // byte: a 2048-bit modulus gives 257 bytes, trimmed here to 256.
        if (bytes[0] == 0) {
            bytes = java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
