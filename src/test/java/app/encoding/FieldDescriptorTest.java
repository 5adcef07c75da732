/*
 * Checks that FieldDescriptor equality and hashCode depend on both the name and the properties
 * map.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class FieldDescriptorTest {

    @Test
    public void equalityFollowsNameAndProperties() {
        Map<Class<?>, Object> props = Collections.singletonMap(String.class, "x");
        FieldDescriptor a = new FieldDescriptor("id", props);
        // A separately built but equal map still gives an equal descriptor with the same hash.
        FieldDescriptor b = new FieldDescriptor("id", Collections.singletonMap(String.class, "x"));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.of("id"));
        // The name is the same yet the descriptors are unequal, so the properties map counts
        // toward equality.
        assertNotEquals(a, FieldDescriptor.of("id"));
        assertNotEquals(a, new FieldDescriptor("name", props));
    }
}
