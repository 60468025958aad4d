/*
 * Predicate that returns true when the given image list has at least one element. It backs
 * `PLAN_IMAGE_EXISTS`.
 */
package venues.visibility;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ImagesNotEmpty extends Lambda implements Function1 {

    public static final ImagesNotEmpty INSTANCE = new ImagesNotEmpty();

    public ImagesNotEmpty() {
        super(1);
    }

    @Override
    public final Object invoke(Object images) {
        // A null list throws `NullPointerException`, and an argument that is not a `List` throws
        // `ClassCastException`.
        Collection collection = (List) images;
        return !collection.isEmpty();
    }

}
