// Stand-in for Realm Java's io.realm.RealmResults: the live, read-only result of a query. It runs its
// query again whenever the Realm's data has changed since the last read, so it reflects each write
// (deleted rows drop out, new matching rows appear). Iterators work on a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Class<E> clazz, RealmQuery<E> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    RealmStore store() {
        return store;
    }

    private List<E> rows() {
        long now = store.version();
        if (rows == null || now != version) {
            rows = query.evaluate();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    @Override
    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(r.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> r = new ArrayList<>(rows());
        if (r.isEmpty()) return false;
        store.delete(r);
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(rows().get(location)));
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        if (rows().isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        if (rows().isEmpty()) return false;
        deleteFromRealm(rows().size() - 1);
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        // Always true here, even after the Realm is closed, whereas Realm reports false once its
        // Realm instance has been closed.
        return true;
    }

    public boolean isLoaded() {
        // Always true, also for results from findAllAsync, which in Realm report false until their
        // background query has finished.
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, new RealmQuery.Source<E>() {
            @Override
            public List<E> rows() {
                return new ArrayList<>(RealmResults.this.rows());
            }
        });
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public double average(String fieldName) {
        return average(rows(), fieldName);
    }

    public Number sum(String fieldName) {
        return sum(rows(), fieldName);
    }

    public Number max(String fieldName) {
        return extreme(rows(), fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(rows(), fieldName, -1);
    }

    public Date maxDate(String fieldName) {
        return extremeDate(rows(), fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return extremeDate(rows(), fieldName, -1);
    }

    public void addChangeListener(final RealmChangeListener<RealmResults<E>> listener) {
        // The listener is registered on any thread, including one without a Looper, where it runs
        // directly after each commit. Realm throws when a change listener is added on a thread
        // without a Looper.
        store.addListener(this, listener, new Runnable() {
            @Override
            public void run() {
                listener.onChange(RealmResults.this);
            }
        });
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListeners(this);
    }

    // ------------------------------------------------------------ aggregates (shared with RealmQuery)

    /** 0 when there are no rows or no non-null values. */
    static double average(List<?> rows, String fieldName) {
        double total = 0;
        int n = 0;
        for (Object row : rows) {
            Object v = RealmQuery.value(row, fieldName);
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                n++;
            } else if (v != null) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
            }
        }
        return n == 0 ? 0 : total / n;
    }

    static Number sum(List<?> rows, String fieldName) {
        long whole = 0;
        double real = 0;
        boolean integral = true;
        for (Object row : rows) {
            Object v = RealmQuery.value(row, fieldName);
            if (v instanceof Number) {
                Number n = (Number) v;
                if (RealmQuery.isIntegral(n)) whole += n.longValue();
                else {
                    integral = false;
                    real += n.doubleValue();
                }
            } else if (v != null) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
            }
        }
        // The type of the result follows the values read, not the field's type. A float or double
        // field with no non-null values gives a Long 0, whereas Realm returns a Double for float
        // and double fields.
        return integral ? (Number) whole : (Number) (real + whole);
    }

    /** The largest (sign 1) or smallest (sign -1) value; null when there is none. Integral fields give a Long, others a Double. */
    static Number extreme(List<?> rows, String fieldName, int sign) {
        Number best = null;
        for (Object row : rows) {
            Object v = RealmQuery.value(row, fieldName);
            if (v == null) continue;
            if (!(v instanceof Number)) throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
            if (best == null || RealmQuery.compareValues(v, best) * sign > 0) best = (Number) v;
        }
        if (best == null) return null;
        return RealmQuery.isIntegral(best) ? (Number) best.longValue() : (Number) best.doubleValue();
    }

    static Date extremeDate(List<?> rows, String fieldName, int sign) {
        Date best = null;
        for (Object row : rows) {
            Object v = RealmQuery.value(row, fieldName);
            if (v == null) continue;
            Date d = (Date) v;
            if (best == null || d.compareTo(best) * sign > 0) best = d;
        }
        return best;
    }
}
