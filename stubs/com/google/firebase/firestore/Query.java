// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/** The documents of one collection, in its order. */
public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Order> orders;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<Order> orders) {
        this.firestore = firestore;
        this.path = path;
        this.orders = orders;
    }

    /**
     * Only ordering is offered here: the Firestore Query also has filters such as whereEqualTo, a
     * limit and a one-time get(), none of which exist in this stub.
     */
    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotted(field), direction);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(fieldPath.segments, direction == Direction.DESCENDING));
        return new Query(firestore, path, Collections.unmodifiableList(more));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(CallbackExecutor.INSTANCE, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        return firestore.listen(executor, listener, this::snapshot);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> documents = firestore.list(path);
        for (Iterator<QueryDocumentSnapshot> it = documents.iterator(); it.hasNext(); ) {
            QueryDocumentSnapshot document = it.next();
            if (!matches(document)) {
                it.remove();
            }
        }
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).descending;
        documents.sort((a, b) -> {
            for (Order order : orders) {
                int c = Values.compare(Values.field(a.data, order.field), Values.field(b.data, order.field));
                if (c != 0) {
                    return order.descending ? -c : c;
                }
            }
            int c = a.getId().compareTo(b.getId());
            return lastDescending ? -c : c;
        });
        return new QuerySnapshot(this, documents);
    }

    /** Has every field the query orders by. */
    private boolean matches(QueryDocumentSnapshot document) {
        for (Order order : orders) {
            if (Values.field(document.data, order.field) == Values.ABSENT) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Query)) {
            return false;
        }
        Query q = (Query) other;
        return firestore == q.firestore && path.equals(q.path) && orders.equals(q.orders);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + orders.hashCode();
    }

    private static final class Order {
        final List<String> field;
        final boolean descending;

        Order(List<String> field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Order && field.equals(((Order) other).field)
                    && descending == ((Order) other).descending;
        }

        @Override
        public int hashCode() {
            return field.hashCode() * 2 + (descending ? 1 : 0);
        }
    }
}
