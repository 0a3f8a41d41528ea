package app.reflect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Field mappings kept in hashed collections. */
public class FieldMappingTest {

    /**
     * Class name and index are fixed, so mappings built here differ only in their two names.
     */
    private static FieldMapping mapping(String original, String obfuscated) {
        FieldMapping m = new FieldMapping();
        m.setClassName("app.model.Item");
        m.setIndex(2);
        m.setOriginalName(original);
        m.setObfuscatedName(obfuscated);
        return m;
    }

    @Test
    public void equalMappingsAreOneEntryOfASet() {
        Set<FieldMapping> set = new HashSet<>();
        set.add(mapping("name", "a"));
        assertTrue(set.contains(mapping("name", "a")));
        // A mapping with its two names swapped still counts as equal to the first, so the set
        // keeps one entry.
        set.add(mapping("a", "name"));
        assertEquals(1, set.size());
    }
}
