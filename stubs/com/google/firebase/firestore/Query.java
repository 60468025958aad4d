// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/** The documents of one collection that pass its filters, in its order, up to its limit. */
public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new Filter(FieldPath.fromDotted(field).segments, false, Values.normalize(value)));
    }

    public Query whereArrayContains(String field, Object value) {
        return where(new Filter(FieldPath.fromDotted(field).segments, true, Values.normalize(value)));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotted(field), direction);
    }

    public Query orderBy(FieldPath fieldPath) {
        return orderBy(fieldPath, Direction.ASCENDING);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(fieldPath.segments, direction == Direction.DESCENDING));
        return new Query(firestore, path, filters, Collections.unmodifiableList(more), limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be"
                    + " positive.");
        }
        return new Query(firestore, path, filters, orders, limit);
    }

    private Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, path, Collections.unmodifiableList(more), orders, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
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
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return new QuerySnapshot(this, documents);
    }

    /** Passes every filter, and has every field the query orders by. */
    private boolean matches(QueryDocumentSnapshot document) {
        for (Order order : orders) {
            if (Values.field(document.data, order.field) == Values.ABSENT) {
                return false;
            }
        }
        for (Filter filter : filters) {
            Object value = Values.field(document.data, filter.field);
            if (value == Values.ABSENT) {
                return false;
            }
            if (filter.arrayContains) {
                boolean found = false;
                if (value instanceof List) {
                    for (Object element : (List<?>) value) {
                        if (Values.equal(element, filter.value)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    return false;
                }
            } else if (!Values.equal(value, filter.value)) {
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
        return firestore == q.firestore && path.equals(q.path) && filters.equals(q.filters)
                && orders.equals(q.orders) && limit == q.limit;
    }

    @Override
    public int hashCode() {
        return (path.hashCode() * 31 + filters.hashCode()) * 31 + orders.hashCode();
    }

    private static final class Filter {
        final List<String> field;
        final boolean arrayContains;
        final Object value;

        Filter(List<String> field, boolean arrayContains, Object value) {
            this.field = field;
            this.arrayContains = arrayContains;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Filter && field.equals(((Filter) other).field)
                    && arrayContains == ((Filter) other).arrayContains && Values.equal(value, ((Filter) other).value);
        }

        @Override
        public int hashCode() {
            return field.hashCode() * 2 + (arrayContains ? 1 : 0);
        }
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
