/*
 * Checks that a link's first path segment picks its ActionType and its second segment is read as a
 * long id, and that unknown, missing or non-numeric segments fall back to UNDEFINED or 0.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import ai.treep.domain.model.type.ActionType;
import android.net.Uri;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkParserTest {

    @Test
    public void firstSegmentSelectsTheTargetAndSecondIsItsId() {
        Uri link = Uri.parse("https://app.example/ideas/42");
        assertEquals(ActionType.IDEAS, DeepLinkParser.getActionType(link));
        assertEquals(42L, DeepLinkParser.getIdFromPath(link));
    }

    @Test
    public void unknownOrMissingPartsFallBack() {
        assertEquals(ActionType.UNDEFINED, DeepLinkParser.getActionType(Uri.parse("https://app.example/")));
        // "Ideas" with a capital letter gives UNDEFINED, so matching the segment is
        // case-sensitive.
        assertEquals(ActionType.UNDEFINED, DeepLinkParser.getActionType(Uri.parse("https://app.example/Ideas/1")));
        // A segment that is not a number gives 0, as does a missing one.
        assertEquals(0L, DeepLinkParser.getIdFromPath(Uri.parse("https://app.example/users/abc")));
        assertEquals(0L, DeepLinkParser.getIdFromPath(Uri.parse("https://app.example/favorites")));
    }
}
