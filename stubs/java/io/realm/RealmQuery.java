// Stand-in for Realm Java's io.realm.RealmQuery: conditions over the stored rows of one model class
// (or over a RealmList / RealmResults), evaluated in memory. Conditions are ANDed; or() starts a new
// alternative of the current group (AND binds tighter than OR); beginGroup()/endGroup() nest; not()
// negates the next condition or group. Field names are the model's field names; "a.b" follows links
// (through a list: any element).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E> {

    interface Source<E> {
        List<E> rows();
    }

    interface Condition {
        boolean test(Object row);
    }

    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negated;

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean test(Object row) {
            boolean any = false;
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition c : all) {
                    if (!c.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final Source<E> source;
    private final Group root = new Group();
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(final RealmStore store, final Class<E> clazz, Source<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source != null ? source : new Source<E>() {
            @Override
            public List<E> rows() {
                return store.rows(clazz);
            }
        };
        groups.push(root);
    }

    // ------------------------------------------------------------ building

    private RealmQuery<E> add(final String fieldName, final ValueTest test) {
        checkField(fieldName);
        Condition c = new Condition() {
            @Override
            public boolean test(Object row) {
                return matchPath(row, fieldName.split("\\."), 0, test);
            }
        };
        if (negateNext) {
            final Condition inner = c;
            c = new Condition() {
                @Override
                public boolean test(Object row) {
                    return !inner.test(row);
                }
            };
            negateNext = false;
        }
        List<List<Condition>> alts = groups.peek().alternatives;
        alts.get(alts.size() - 1).add(c);
        return this;
    }

    private void checkField(String fieldName) {
        if (clazz == null) return;
        // Only the first segment of a dotted path is checked here. A bad later segment shows up
        // only when evaluation reaches a row at that depth, whereas Realm rejects an invalid field
        // path while the query is being built.
        String first = fieldName.split("\\.")[0];
        if (RealmStore.field(clazz, first) == null) {
            throw new IllegalArgumentException("Invalid query: field '" + first + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
    }

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        g.negated = negateNext;
        negateNext = false;
        List<List<Condition>> alts = groups.peek().alternatives;
        alts.get(alts.size() - 1).add(g);
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() <= 1) throw new UnsupportedOperationException("endGroup() without beginGroup()");
        groups.pop();
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (v == null || value == null) return v == value;
                return casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(value) : v.equals(value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, final String[] values) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                for (String value : values) {
                    if (v == null ? value == null : v.equals(value)) return true;
                }
                return false;
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return compare(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return compare(fieldName, value, -1, true);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, final Object from, final Object to) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0;
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && value != null && v.toString().contains(value);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && value != null && v.toString().startsWith(value);
            }
        });
    }

    public RealmQuery<E> endsWith(String fieldName, final String value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && value != null && v.toString().endsWith(value);
            }
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    // ------------------------------------------------------------ running

    /** The rows that match now, in the query's sort order. */
    List<E> evaluate() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        List<E> out = new ArrayList<>();
        for (E row : source.rows()) {
            if (root.test(row)) out.add(row);
        }
        if (!sortFields.isEmpty()) {
            out.sort(new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortFields.size(); i++) {
                        String f = sortFields.get(i);
                        int c = compareNullable(value(a, f), value(b, f));
                        if (c != 0) return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                    }
                    return 0;
                }
            });
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, this);
    }

    public RealmResults<E> findAllAsync() {
        // Runs exactly like findAll and gives results that already count as loaded. Realm's
        // asynchronous query instead returns at once with results that are filled in later on a
        // background thread.
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return sort(fieldName).findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public double average(String fieldName) {
        return RealmResults.average(evaluate(), fieldName);
    }

    public Number sum(String fieldName) {
        return RealmResults.sum(evaluate(), fieldName);
    }

    public Number max(String fieldName) {
        return RealmResults.extreme(evaluate(), fieldName, 1);
    }

    public Number min(String fieldName) {
        return RealmResults.extreme(evaluate(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return RealmResults.extremeDate(evaluate(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return RealmResults.extremeDate(evaluate(), fieldName, -1);
    }

    // ------------------------------------------------------------ values

    private interface ValueTest {
        boolean test(Object value);
    }

    private RealmQuery<E> equalValue(String fieldName, final Object value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (v == null || value == null) return v == value;
                if (v instanceof Number && value instanceof Number) return compareValues(v, value) == 0;
                return v.equals(value);
            }
        });
    }

    private RealmQuery<E> compare(String fieldName, final Object value, final int sign, final boolean orEqual) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (v == null || value == null) return false;
                int c = compareValues(v, value) * sign;
                return c > 0 || (orEqual && c == 0);
            }
        });
    }

    private static boolean matchPath(Object object, String[] path, int index, ValueTest test) {
        if (object == null) return false;
        Field f = RealmStore.field(object.getClass(), path[index]);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        Object v = RealmStore.read(f, object);
        if (index == path.length - 1) return test.test(v);
        if (v instanceof Collection) {
            for (Object item : (Collection<?>) v) {
                if (matchPath(item, path, index + 1, test)) return true;
            }
            return false;
        }
        return matchPath(v, path, index + 1, test);
    }

    static Object value(Object row, String fieldName) {
        Object v = row;
        for (String name : fieldName.split("\\.")) {
            if (v == null) return null;
            Field f = RealmStore.field(v.getClass(), name);
            if (f == null) {
                throw new IllegalArgumentException("Field '" + name + "' not found in class '"
                        + v.getClass().getSimpleName() + "'.");
            }
            v = RealmStore.read(f, v);
        }
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (isIntegral(x) && isIntegral(y)) return Long.compare(x.longValue(), y.longValue());
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " with "
                + b.getClass().getSimpleName());
    }

    /** Nulls sort before every value. */
    static int compareNullable(Object a, Object b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return compareValues(a, b);
    }

    static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
