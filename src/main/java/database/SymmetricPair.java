/*
 * Pair of strings with a tag and a count, whose equality ignores the order of the two strings. For
 * example, ("a","b","t",1) equals ("b","a","t",1), but it does not equal ("a","b","t",2) or
 * ("a","b","u",1).
 */
package database;

import java.util.Objects;

public class SymmetricPair {
    private String first;
    private String second;
    private String tag;
    private int count;

    public String getSecond() {
        return second;
    }

    public int getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Any null first, second or tag on the other pair makes the result false. So a pair with a
        // null field never equals anything, not even itself.
        if (obj instanceof SymmetricPair) {
            SymmetricPair pair = (SymmetricPair) obj;
            if (pair.getFirst() == null
                    || pair.getSecond() == null
                    || pair.getTag() == null
                    || pair.getCount() != count
                    || !pair.getTag().equals(tag)) {
                return false;
            }
            if (pair.getFirst().equals(first)
                    && pair.getSecond().equals(second)
                    && pair.getTag().equals(tag)) {
                return true;
            }
            if (pair.getFirst().equals(second)
                    && pair.getSecond().equals(first)
                    && pair.getTag().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adding the hashes of first and second gives the same result for ("a","b") and ("b","a").
        // This keeps hashCode consistent with the order-free equals.
        int h = Objects.hashCode(first) + Objects.hashCode(second);
        return 31 * (31 * h + Objects.hashCode(tag)) + count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
