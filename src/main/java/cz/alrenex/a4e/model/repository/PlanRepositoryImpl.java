/*
 * Loads PlanImage records from the "imageMaps" subcollection of a given document and splits them
 * into two lists for callers. dependentCollectionObservable turns each Firestore snapshot into
 * PlanImage objects. The fetch methods both start from the inherited collectionObservable() and
 * filter each emitted list with opposite tests. A record counts as a map overlay only when both
 * overlay corners are set. Every record therefore lands in exactly one of the two results.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.collections.CollectionsKt;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.PlanImage;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import app.ui.FirestoreObservable;

import io.reactivex.Observable;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class PlanRepositoryImpl extends LanguageDependentRepositoryImpl<PlanImage> implements PlanRepository {
    public PlanRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
    }

    @Override
    public Observable<List<PlanImage>> dependentCollectionObservable(DocumentReference documentReference) {
        // FirestoreObservable is given the subcollection reference and a mapping function, and
        // each QuerySnapshot it passes to that function becomes one emitted list.
        return Observable.create(new FirestoreObservable(documentReference.collection("imageMaps"), new Function1<QuerySnapshot, List<? extends PlanImage>>() {
            @Override
            public List<PlanImage> invoke(QuerySnapshot querySnapshot) {
                // Each document becomes a PlanImage carrying the document id
                ArrayList<PlanImage> list = new ArrayList<PlanImage>(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
                for (QueryDocumentSnapshot document : querySnapshot) {
                    PlanImage ani = document.toObject(PlanImage.class);
                    // The id is copied from the document key so that later code can refer back to
                    // the stored document.
                    ani.setId(document.getId());
                    list.add(ani);
                }
                return list;
            }
        }));
    }

    @Override
    public Observable<List<PlanImage>> fetchMapOverlays() {
        // Only images with both overlay corners are map overlays
        return collectionObservable().map(list -> {
            ArrayList<PlanImage> arrayList = new ArrayList<>();
            for (PlanImage planImage : list) {
                // An image with just one corner set fails this test, so it is left out here and
                // returned by fetchPlanImages.
                boolean hasOverlay = planImage.getOverlayTopLeft() != null && planImage.getOverlayBottomRight() != null;
                if (hasOverlay) {
                    arrayList.add(planImage);
                }
            }
            return arrayList;
        });
    }

    @Override
    public Observable<List<PlanImage>> fetchPlanImages() {
        // Plan images are the ones that are not map overlays
        return collectionObservable().map(list -> {
            ArrayList<PlanImage> arrayList = new ArrayList<>();
            for (PlanImage planImage : list) {
                // This is the exact negation of the test in fetchMapOverlays. For example, three
                // images with (both corners, one corner, none) split into one overlay and two plan
                // images.
                boolean hasOverlay = planImage.getOverlayTopLeft() != null && planImage.getOverlayBottomRight() != null;
                if (!hasOverlay) {
                    arrayList.add(planImage);
                }
            }
            return arrayList;
        });
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object mapMapOverlays(kotlin.jvm.functions.Function1 function, Object value) {
        // Kotlin's parameter check throws before the lambda runs if function is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object mapPlanImages(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
