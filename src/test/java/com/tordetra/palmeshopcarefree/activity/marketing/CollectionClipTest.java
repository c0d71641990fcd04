/*
 * Checks the collection clip of promotion templates. setUp collects 保养礼包 on the template list and
 * waits until the server's TemplateCollections table holds it. It then opens the clip through the
 * title bar's right button and waits for the clip's list to load. The tests open the create screen
 * from the clip, switch to a tab without the template, or uncollect the template. The row, await
 * and shows helpers come from the other marketing tests in this package.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsDataTest.row;
import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.await;
import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Promotions: a template collected on the template list shows in the collection clip (opened from
 * the list's title bar), opens the create screen, and leaves the clip when uncollected.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionClipTest {
    private StandInServer server;
    private CollectionClipActivity clip;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        SelectTemplateActivity templates = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        // Template rows load from a request, so the row is awaited before its collect button is
        // looked up.
        await(() -> row(templates.mrv_select_template, "保养礼包") != null);
        collect(templates.mrv_select_template, "保养礼包").performClick();
        // Waits on the server table rather than the screen, so the clip opened next loads a
        // collection that already exists.
        await(() -> server.store.table("TemplateCollections").size() > 0);
        templates.findViewById(R.id.tv_right).performClick();
        Intent toClip = shadowOf(templates).getNextStartedActivity();
        assertEquals(CollectionClipActivity.class.getName(), toClip.getComponent().getClassName());
        clip = Robolectric.buildActivity(CollectionClipActivity.class, toClip).setup().get();
        await(() -> clip.acList.size() > 0);
    }

    /** The collect button of the template's row. */
    private static View collect(View list, String title) {
        // The view that row returns sits inside the template's row layout, so its parent is
        // searched for the ll_collection button.
        return ((View) row(list, title).getParent()).findViewById(R.id.ll_collection);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void aCollectedTemplateOpensTheCreateScreen() throws Exception {
        // Exactly one template is collected, so the clip lists one.
        assertEquals(1, clip.acList.size());
        assertTrue(shows(clip.mrv_select_template, "保养礼包"));

        row(clip.mrv_select_template, "保养礼包").performClick();
        Intent toCreate = shadowOf(clip).getNextStartedActivity();
        assertEquals(CreatePromotionsActivity.class.getName(), toCreate.getComponent().getClassName());
        // For 保养礼包 the clip passes PromotionsType 1 and ActivityTemplateId "AT1" on to the create
        // screen.
        assertEquals(1, toCreate.getIntExtra("PromotionsType", 0));
        assertEquals("AT1", toCreate.getStringExtra("ActivityTemplateId"));

        // the group-booking tab holds no gift pack
        clip.tl_select_template_management.getTabAt(2).select();
        // Tab index 2 is the group-booking tab. Its list reloads empty, and the empty view is
        // shown instead.
        await(() -> clip.acList.isEmpty());
        assertEquals(View.VISIBLE, clip.ll_empty.getVisibility());
    }

    @Test
    public void anUncollectedTemplateLeavesTheClip() throws Exception {
        // Tapping collect on a collected template removes it. The server's table empties, and the
        // clip hides its list and shows the empty view.
        collect(clip.mrv_select_template, "保养礼包").performClick();
        await(() -> clip.acList.isEmpty());
        assertEquals(0, server.store.table("TemplateCollections").size());
        assertEquals(View.VISIBLE, clip.ll_empty.getVisibility());
        assertEquals(View.GONE, clip.mrv_select_template.getVisibility());
    }
}
