/*
 * Gathers unrelated helpers behind one class: barcode hint checks, Android color, drawable, share
 * and view-tag helpers, coroutine start and state conversion, KClass to Class mapping, RSA key
 * parsing, signature checks, key fetching, rounding and index-to-code tables. An instance also
 * serves as a Function3 that builds a Triple and as a Supplier that reads a feature flag. The
 * coroutine helpers form one chain: startCancellable calls createUnintercepted, then
 * interceptedOrSelf, then resumes with Unit. toState and recoverResult convert between a Result
 * and a stored completion state in opposite directions. parsePublicKey builds the key that
 * verifySignature takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import auth.KeyFetchTask
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.greencopper.coloursofostrava.R
import config.Supplier
import data.Record
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.internal.resumeCancellableWith
import com.google.zxing.common.BitMatrix
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.functions.Function3
import com.facebook.FacebookSdk
import settings.FeatureFlags
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * This class contains a variety of utility functions to perform common operations
 */
open class GeneralUtils() : Function3<Any, Any, Any, Any>, Supplier<Any?> {

    constructor(source: Record, bytes: ByteArray) : this() {
    }

    /**
     * The flag is read through the singleton on every call, so nothing is cached here.
     */
    override fun get(): Any? {
        return FeatureFlags.INSTANCE.get().value()
    }

    /**
     * The arguments keep their order, so t1, t2 and t3 come back as first, second and third.
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Any = Triple(t1, t2, t3)

    /**
     * Reads the encoding hints, then rejects the request: only Aztec can be encoded here.
     */
    fun encode(contents: String, format: BarcodeFormat, hints: Map<EncodeHintType, *>): BitMatrix {
        val requestedFormat = format
        // Each hint is parsed only to check it: an unknown charset name or a non-numeric number
        // throws from Charset.forName or parseInt before the format error is reached.
        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
        }
        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            Integer.parseInt(hints[EncodeHintType.ERROR_CORRECTION]!!.toString())
        }
        if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            Integer.parseInt(hints[EncodeHintType.AZTEC_LAYERS]!!.toString())
        }
        throw IllegalArgumentException("Can only encode AZTEC, but got $requestedFormat")
    }

    fun start(value: String?) {}

    fun stop() {}

    companion object {

        /**
         * Starts null, and nothing in this class reads or writes it.
         */
        @JvmField
        var current: GeneralUtils? = null

        /**
         * PRIMARY and SECONDARY are two separate instances built with the no-argument constructor.
         */
        @JvmField
        val PRIMARY = GeneralUtils()

        @JvmField
        val SECONDARY = GeneralUtils()

        /**
         * Splits a fraction in [0, 1] into two weights: the first fades out over the first half,
         * the second fades in over the second half.
         */
        @JvmStatic
        fun splitFraction(fraction: Float, out: FloatArray) {
            // out needs at least two slots, and the input is not clamped. For example, 0.25 gives
            // [0.5, 0], 0.75 gives [0, 0.5], 0.5 gives [0, 0] and -1 gives [3, 0].
            if (fraction <= 0.5f) {
                out[0] = 1.0f - fraction * 2.0f
                out[1] = 0.0f
            } else {
                out[0] = 0.0f
                out[1] = fraction * 2.0f - 1.0f
            }
        }

        @JvmStatic
        fun colorStateListOf(color: Int, checkedColor: Int? = null): ColorStateList {
            // mapOf keeps insertion order and filter keeps it too, so the empty state set, which
            // matches every state, stays last. ColorStateList takes the first entry that matches,
            // so that default must come last. For example, (red, blue) gives [checked→blue,
            // any→red], and (red) gives only [any→red].
            val states = mapOf(
                intArrayOf(-android.R.attr.state_enabled) to null,
                intArrayOf(android.R.attr.state_pressed) to null,
                intArrayOf(android.R.attr.state_checked) to checkedColor,
                intArrayOf(android.R.attr.state_selected) to null,
                intArrayOf(android.R.attr.state_focused) to null,
                intArrayOf() to color
            ).filter { it.value != null }
            // The !! cannot fail because null colors were filtered out above.
            return ColorStateList(states.keys.toTypedArray(), states.values.map { it!! }.toIntArray())
        }

        @JvmStatic
        fun createUnintercepted(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // A compiled suspend lambda is already a BaseContinuationImpl and builds its coroutine
            // through create. Any other block is cast to a suspend extension lambda and wrapped by
            // the standard library.
            return if (block is BaseContinuationImpl) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
                } else {
                    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
            // Primitive classes are swapped for their boxed wrappers. For example, Int::class,
            // whose jClass name is "int", gives java.lang.Integer, and "void" gives Void.
            // Non-primitive classes are returned unchanged.
            val type = (this as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type as Class<T>
            }
            return when (type.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> type
            } as Class<T>
        }

        @JvmStatic
        @Throws(InvalidKeySpecException::class)
        fun parsePublicKey(pubKeyString: String): PublicKey {
            // Newlines and the PEM header and footer are stripped so that only the Base64 DER body
            // is decoded. Bad Base64 throws from Base64.decode, and a body that is not an X.509
            // RSA key throws InvalidKeySpecException.
            val keyBytes = Base64.decode(
                pubKeyString
                    .replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""),
                Base64.DEFAULT
            )
            val spec = X509EncodedKeySpec(keyBytes)
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }

        /**
         * Looks up the key for [kid] on a background thread and waits at most five seconds for it.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun fetchRawKey(kid: String): String? {
            // Only the host comes from the SDK's configured domain; the scheme and path are fixed.
            val host = "www." + FacebookSdk.getFacebookDomain()
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = Ref.ObjectRef<String?>()
            // The task receives the same lock, condition and result holder that this method waits
            // on and reads.
            FacebookSdk.getExecutor().execute(KeyFetchTask(url, result, kid, lock, condition))
            lock.lock()
            try {
                // await gives up the lock while it waits and returns after five seconds even with
                // no signal.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // If the wait ended before anything was stored, this returns null.
            return result.element
        }

        /**
         * This is the inverse of toState. A CompletedExceptionally becomes a failure carrying its
         * cause, and any other state, including a CompletedWithCancellation, is cast to T as a
         * success.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> recoverResult(state: Any?): Result<T> =
            if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)

        @JvmStatic
        fun reportDoubleSubscription(consumer: Class<*>) {
            val name = consumer.name
            // The violation goes to RxJavaPlugins.onError instead of being thrown here, so the
            // installed global handler decides what happens.
            RxJavaPlugins.onError(
                ProtocolViolationException(
                    "It is not allowed to subscribe with a(n) " + name +
                        " multiple times. Please create a fresh instance of " + name +
                        " and subscribe that to the target source instead."
                )
            )
        }

        @JvmStatic
        fun Double.roundToInt(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The value is clamped before rounding because Math.round on a Double returns a Long.
            // For example, 3e9 gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2.
            return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()
        }

        @JvmStatic
        fun setCornerRadius(
            drawable: GradientDrawable,
            radius: Number,
            topLeft: Number,
            topRight: Number,
            bottomLeft: Number,
            bottomRight: Number
        ) {
            // A nonzero radius is applied to all corners and the per-corner values are ignored.
            // With zero, each corner takes two entries, x and y, in GradientDrawable's order:
            // top-left, top-right, bottom-right, bottom-left.
            if (radius.toFloat() != 0.0f) {
                drawable.cornerRadius = radius.toFloat()
            } else {
                drawable.cornerRadii = floatArrayOf(
                    topLeft.toFloat(), topLeft.toFloat(),
                    topRight.toFloat(), topRight.toFloat(),
                    bottomRight.toFloat(), bottomRight.toFloat(),
                    bottomLeft.toFloat(), bottomLeft.toFloat()
                )
            }
        }

        @JvmStatic
        fun Fragment.shareIntent(shareText: String, chooserTitle: String?): Intent =
            Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }, chooserTitle)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startCancellable(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ) {
            try {
                // Dispatching through the context's interceptor and resuming with Unit starts the
                // block. If creating or starting it throws, completion receives the failure and
                // the exception is also rethrown to the caller.
                createUnintercepted(block, receiver, completion).interceptedOrSelf()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun <T> toState(result: Result<T>, onCancellation: ((Throwable) -> Unit)?): Any? {
            // A success with a handler becomes a CompletedWithCancellation, a success without one
            // becomes the raw value, and a failure becomes a CompletedExceptionally. For example,
            // (success(5), null) gives 5.
            val exception = result.exceptionOrNull()
            return if (exception == null) {
                val value = result.getOrNull()
                if (onCancellation != null) CompletedWithCancellation(value, onCancellation) else value
            } else {
                CompletedExceptionally(exception)
            }
        }

        @JvmStatic
        fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
            return try {
                // data is signed as UTF-8 bytes, and the signature is URL-safe Base64. Any
                // exception from the algorithm lookup, key init, update or decoding turns into
                // false, so callers cannot tell a bad signature from bad input.
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(key)
                verifier.update(data.toByteArray(Charsets.UTF_8))
                verifier.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Maps a zero-based index to its code among 1..3, falling back to 1.
         */
        @JvmStatic
        fun ordinalToCode(index: Int): Int {
            // Each code c matches index c - 1. For example, index 2 gives 3, while both 0 and
            // out-of-range values such as 5 or -1 give 1.
            val codes = intArrayOf(1, 2, 3)
            for (code in codes) {
                if (code - 1 == index) {
                    return code
                }
            }
            return 1
        }

        /**
         * Unlike toJavaObjectType, primitives stay primitive here, so Int::class gives int.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> =
            (this as ClassBasedDeclarationContainer).jClass as Class<T>

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> Continuation<T>.interceptedOrSelf(): Continuation<T> {
            // Only a ContinuationImpl can be intercepted, and intercepted() wraps it with the
            // context's interceptor, such as a dispatcher. Any other continuation comes back
            // unchanged.
            val impl = this as? ContinuationImpl
            val intercepted = impl?.intercepted()
            return if (intercepted != null) intercepted as Continuation<T> else this
        }

        @JvmStatic
        fun Float.roundToInt(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // No clamp is needed because Math.round on a Float returns an Int and saturates at the
            // Int bounds. For example, 2.5f gives 3.
            return Math.round(this)
        }

        @JvmStatic
        fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
            // The owner is kept as a view tag under this id, so code that reads the tag finds it
            // there, and null clears it.
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Maps a zero-based index in 0..6 to its code in 1..7; anything else gives 0.
         */
        @JvmStatic
        fun indexToCode(index: Int): Int = when (index) {
            // Unlike ordinalToCode, an out-of-range index such as 7 or -1 gives 0, not a valid
            // code.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 0
        }
    }
}
