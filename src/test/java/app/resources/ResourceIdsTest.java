/*
 * Checks the int constants of DrawableIds and LayoutIds, first a few chosen names against fixed
 * values and then the whole set through reflection. idsByName gathers each public static final int
 * field into a map sorted by name. assertRisesByNameExceptAtGaps walks that map in order, and the
 * range test takes its minimum and maximum from it.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void drawableIdsAreReadByName() {
        assertEquals(2131165190, DrawableIds.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131165191, DrawableIds.abc_action_bar_item_background_material);
        assertEquals(2131165274, DrawableIds.abc_textfield_search_material);
        assertEquals(2131165275, DrawableIds.abc_vector_test);
        assertEquals(2131165278, DrawableIds.btn_checkbox_checked_mtrl);
        assertEquals(2131165436, DrawableIds.tooltip_frame_dark);
        assertEquals(2131165437, DrawableIds.tooltip_frame_light);
        assertRisesByNameExceptAtGaps(DrawableIds.class, Map.of("abc_vector_test", 2,
                "btn_radio_on_to_off_mtrl_animation", 50, "notify_panel_notification_icon_bg", 88));
    }

    @Test
    public void layoutIdsAreReadByName() {
        assertEquals(2131427328, LayoutIds.abc_action_bar_title_item);
        assertEquals(2131427329, LayoutIds.abc_action_bar_up_container);
        assertEquals(2131427356, LayoutIds.custom_dialog);
        assertEquals(2131427402, LayoutIds.notification_action);
        assertEquals(2131427417, LayoutIds.support_simple_spinner_dropdown_item);
        assertRisesByNameExceptAtGaps(LayoutIds.class,
                Map.of("custom_dialog", 45, "notification_template_part_time", 6));
    }

    @Test
    public void everyDrawableIdIsBelowTheSmallestLayoutId() {
        // Collections.min throws, rather than failing an assertion, if LayoutIds declares no
        // matching field.
        int smallestLayoutId = Collections.min(idsByName(LayoutIds.class).values());
        assertEquals(2131427328, smallestLayoutId);
        assertTrue(Collections.max(idsByName(DrawableIds.class).values()) < smallestLayoutId);
    }

    /** Each value is one more than the one before it in name order, plus the unnamed values the gaps skip. */
    private static void assertRisesByNameExceptAtGaps(Class<?> ids, Map<String, Integer> gapsAfter) {
        // Gaps are copied so each one is used at most once. Any left over at the end belongs to a
        // name that no field has, or to the last name, which is never looked up.
        Map<String, Integer> unusedGaps = new HashMap<>(gapsAfter);
        Map.Entry<String, Integer> previous = null;
        for (Map.Entry<String, Integer> id : idsByName(ids).entrySet()) {
            if (previous != null) {
                Integer skipped = unusedGaps.remove(previous.getKey());
                // For example, a previous value of 2131165275 with a gap of 2 expects 2131165278
                // for the next name.
                int expected = previous.getValue() + 1 + (skipped == null ? 0 : skipped);
                // The field name is the failure message, so a failure names the first id out of
                // step.
                assertEquals(id.getKey(), expected, (int) id.getValue());
            }
            previous = id;
        }
        assertEquals("gaps after names that are not declared", Map.of(), unusedGaps);
    }

    private static TreeMap<String, Integer> idsByName(Class<?> ids) {
        TreeMap<String, Integer> byName = new TreeMap<>();
        // getDeclaredFields skips inherited fields, and the check below skips any field that is
        // not a public static final int.
        for (Field field : ids.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() == int.class && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers)) {
                try {
                    // A static field is read with a null receiver.
                    byName.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    // Rethrown as an AssertionError so the test fails without declaring the
                    // checked exception.
                    throw new AssertionError(e);
                }
            }
        }
        return byName;
    }
}
