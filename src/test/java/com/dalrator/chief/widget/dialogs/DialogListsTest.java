/*
 * Checks each dialog list adapter the way the detail screen uses it: attached to a RecyclerView
 * that is the content of a real Activity. A bare Application is used, so no app start or server is
 * involved. Each test builds entries, drives the adapter's selection or download-mark methods,
 * then reads every row's title, background fill, text colour, typeface and icons back from the
 * laid-out views. Rows are clicked with performClick(), and every listener appends its position to
 * taps, whose final order shows each tap reached its own adapter. Colours are compared rather than
 * drawables, because drawable instances differ even for the same resource.
 */
package com.dalrator.chief.widget.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dalrator.chief.data.database.local.table.VideoDownloadEntity;
import com.dalrator.chief.data.entry.videodetail.ExtraListEntry;
import com.dalrator.chief.data.entry.videodetail.M3U8JsonEntry;
import com.dalrator.chief.data.entry.videodetail.VideoDetailBean;
import com.dalrator.chief.data.entry.visual.VisualFeedbackEntry;
import com.dalrator.chief.data.entry.xiazai.VisualSetSpeedEntry;
import com.dalrator.chief.widget.dialogs.visual.adapter.*;
import com.dalrator.chief.widget.dialogs.xzcomplete.adapter.*;
import com.losa.daka.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each dialog list as the detail screen shows it: on a RecyclerView in an Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogListsTest {
    /**
     * Unselected backgrounds of the portrait and landscape rows; assertLook() always expects
     * bg_visual_num_select for a selected row.
     */
    private static final int PORTRAIT = R.drawable.bg_visual_num_unselect;
    private static final int LAND = R.drawable.bg_visual_num_land_unselect;
    /**
     * Unselected text colours; assertLook() always expects visual_text_highlight for a selected
     * row.
     */
    private static final int PLAIN = R.color.visual_text_plain;
    private static final int WHITE = com.cat.sdk.R.color.white;
    private static final int DOWNLOADING = R.drawable.ic_visual_video_is_download;
    private static final int COMPLETE = R.drawable.ic_visual_download_complete;
    private static final String[] TAGS = {"Lags", "No sound", "Wrong episode"};

    private Activity activity;
    /**
     * Every listener writes into this list in click order, so the final list in a test shows that
     * each adapter reported the right position.
     */
    private final List<Integer> taps = new ArrayList<>();
    /**
     * Set by checkDownloads() before any click, since tapped() looks the row up in this list.
     */
    private RecyclerView picker; // the download picker on screen

    @Before
    public void setUp() {
        // A plain Activity set up through resume, so content views set later are attached and laid
        // out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void feedbackTagsCheckOneAndReportTheTap() {
        List<VisualFeedbackEntry> tags = new ArrayList<>();
        for (String title : TAGS) {
            VisualFeedbackEntry tag = new VisualFeedbackEntry();
            tag.setTitle(title);
            tags.add(tag);
        }
        // Both tag adapters share one list and are checked on their own RecyclerViews in turn;
        // each tap on row 1 adds a 1.
        VisualDetailFKTagAdapter land = new VisualDetailFKTagAdapter(activity, tags);
        land.setListener(taps::add);
        VisualDetailFKTagVertalAdapter vertical = new VisualDetailFKTagVertalAdapter(activity, tags);
        vertical.setListener(taps::add);
        checkTags(land, p -> land.updateSelection(tags, p));
        checkTags(vertical, p -> vertical.updateSelection(tags, p));
        assertEquals(Arrays.asList(1, 1), taps);
    }

    private void checkTags(RecyclerView.Adapter<?> adapter, IntConsumer select) {
        RecyclerView list = show(adapter);
        // 2 checks the last tag; -1 matches no row, so every icon returns to the unselected one.
        for (int checked : new int[] {2, -1}) {
            select.accept(checked);
            for (int i = 0; i < 3; i++) {
                View row = row(list, i);
                assertEquals(TAGS[i], text(row, com.cat.sdk.R.id.tv_title));
                assertIcon(i == checked ? R.drawable.ic_visual_feedback_select : R.drawable.ic_visual_feedback_unselect,
                        row.findViewById(R.id.iv_select));
            }
        }
        row(list, 1).performClick();
    }

    @Test
    public void episodesHighlightTheCheckedOne() {
        List<VideoDetailBean> beans = episodes();
        VisualDetailTvAndComicAdapter tv = new VisualDetailTvAndComicAdapter(activity, beans);
        tv.setListener(taps::add);
        RecyclerView list = show(tv);
        // episodes() starts with row 0 checked, so selecting 2 must also clear row 0.
        tv.updateSelection(beans, 2);
        assertEpisodes(list, 2, PORTRAIT, PLAIN, 0, "1", "2", "3");
        tv.updateSelection(beans, -1); // a negative position keeps the flags
        assertEpisodes(list, 2, PORTRAIT, PLAIN, 0, "1", "2", "3");
        row(list, 0).performClick();

        // Variety rows show title_desc when it is non-empty ("Opening"), and otherwise the title,
        // whether title_desc is null or empty. tv_collection_name shows the collection number, 11
        // to 13.
        VisualDetailVarietyAdapter variety = new VisualDetailVarietyAdapter(activity, beans, "EP");
        variety.setListener(taps::add);
        list = show(variety);
        variety.selectItem(beans, 3); // past the end: none checked
        assertEpisodes(list, -1, PORTRAIT, PLAIN, R.color.visual_text_secondary, "Opening", "2", "3");
        // Row 1 has collection 11 + 1 = 12.
        assertEquals("12", text(row(list, 1), R.id.tv_collection_name));
        row(list, 1).performClick();

        VisualDetailTvAndComicLandAdapter tvLand = new VisualDetailTvAndComicLandAdapter(activity, beans);
        tvLand.setListener(taps::add);
        list = show(tvLand);
        tvLand.updateSelection(beans, 1);
        assertEpisodes(list, 1, LAND, WHITE, 0, "1", "2", "3");
        row(list, 2).performClick();

        VisualDetailVarietyLandAdapter varietyLand = new VisualDetailVarietyLandAdapter(activity, beans, "EP");
        varietyLand.setListener(taps::add);
        list = show(varietyLand);
        varietyLand.selectItem(beans, 0);
        assertEpisodes(list, 0, LAND, WHITE, R.color.visual_land_text_secondary, "Opening", "2", "3");
        assertEquals("13", text(row(list, 2), R.id.tv_collection_name));
        row(list, 0).performClick();

        // Saved downloads with collection 5 to 7 and lastName "Mon", "" and "Wed", shown by the
        // two completed-download adapters.
        List<VideoDownloadEntity> saved = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            VideoDownloadEntity entity = new VideoDownloadEntity();
            entity.setCollection(5 + i);
            entity.setLastName(new String[] {"Mon", "", "Wed"}[i]);
            saved.add(entity);
        }
        YPTvAndComicLandDownloadAdapter done = new YPTvAndComicLandDownloadAdapter(activity, saved);
        done.setOnItemClickListener(taps::add);
        list = show(done);
        done.updateSelection(saved, 1);
        // This adapter titles its rows by collection, so 5, 6 and 7.
        assertEpisodes(list, 1, LAND, WHITE, 0, "5", "6", "7");
        row(list, 1).performClick();

        YPVarietyCompleteLandAdapter doneVariety = new YPVarietyCompleteLandAdapter(activity, saved);
        doneVariety.setOnItemClickListener(taps::add);
        list = show(doneVariety);
        // 5 is past the end of the three rows, so no row is checked; the titles are the lastName
        // values, the empty one included.
        doneVariety.updateSelection(saved, 5);
        assertEpisodes(list, -1, LAND, WHITE, 0, "Mon", "", "Wed");
        row(list, 2).performClick();
        assertEquals(Arrays.asList(0, 1, 2, 0, 1, 2), taps);
    }

    /** Checks each row's title, look and play icon; collection is the plain colour of tv_collection_name. */
    private void assertEpisodes(RecyclerView list, int checked, int plainBg, int plainText, int collection, String... titles) {
        // Only the checked row shows the play icon; collection 0 skips tv_collection_name for
        // adapters whose rows don't colour it.
        for (int i = 0; i < titles.length; i++) {
            View row = row(list, i);
            boolean on = i == checked;
            assertEquals(titles[i], text(row, R.id.tv_name));
            assertLook(row.findViewById(R.id.tv_name), on, plainBg, plainText);
            if (collection != 0) {
                assertEquals(activity.getColor(on ? R.color.visual_text_highlight : collection),
                        ((TextView) row.findViewById(R.id.tv_collection_name)).getCurrentTextColor());
            }
            assertIcon(on ? R.drawable.ic_visual_video_is_play : 0, row.findViewById(R.id.iv_is_play));
        }
    }

    @Test
    public void collectionNameIsBoldWhenChecked() {
        List<ExtraListEntry> collections = new ArrayList<>();
        for (String name : new String[] {"Season 1", "Season 2"}) {
            ExtraListEntry entry = new ExtraListEntry();
            entry.setExtra_name(name);
            collections.add(entry);
        }
        VisualDetailTvAndComicCollectionAdapter adapter = new VisualDetailTvAndComicCollectionAdapter(activity, collections);
        adapter.setListener(taps::add);
        RecyclerView list = show(adapter);
        // 1 checks the second season; 2 is past the end of two entries, so both rows go plain.
        for (int checked : new int[] {1, 2}) {
            adapter.updateSelection(collections, checked);
            for (int i = 0; i < 2; i++) {
                TextView name = row(list, i).findViewById(R.id.tv_name);
                assertEquals("Season " + (i + 1), name.getText().toString());
                boolean on = i == checked;
                assertEquals(activity.getColor(on ? PLAIN : R.color.visual_text_secondary), name.getCurrentTextColor());
                // A TextView with no typeface set counts as normal.
                assertEquals(on ? Typeface.BOLD : Typeface.NORMAL, name.getTypeface() == null ? Typeface.NORMAL : name.getTypeface().getStyle());
            }
        }
        row(list, 0).performClick();
        assertEquals(Arrays.asList(0), taps);
    }

    @Test
    public void downloadPickersShowTheDownloadState() {
        List<VideoDetailBean> tvBeans = episodes();
        VisualDetailTvAndComicDownloadAdapter tv = new VisualDetailTvAndComicDownloadAdapter(activity, tvBeans);
        // Download pickers report both the position and that row's title view, which tapped()
        // checks belongs to the row.
        tv.setListener(this::tapped);
        // The TV and variety pickers style their rows like the episode lists; the video picker
        // shows "EP" plus the title and sets no selected look.
        checkDownloads(tv, tvBeans, tv::markDownloaded, tv::markNotDownloaded, true, "1", "2", "3");
        // Row 0 starts checked; 3 is past the end, so row 0 turns plain.
        tv.updateSelection(tvBeans, 3); // past the end: none checked
        assertLook(row(picker, 0).findViewById(R.id.tv_name), false, PORTRAIT, PLAIN);

        // Each picker gets a fresh list, so each starts from the flags that episodes() sets.
        List<VideoDetailBean> varietyBeans = episodes();
        VisualDetailVarietyDownloadAdapter variety = new VisualDetailVarietyDownloadAdapter(activity, varietyBeans, "EP");
        variety.setListener(this::tapped);
        checkDownloads(variety, varietyBeans, variety::markDownloaded, variety::markNotDownloaded, true, "Opening", "2", "3");

        List<VideoDetailBean> videoBeans = episodes();
        VisualDetailVideoDownloadAdapter video = new VisualDetailVideoDownloadAdapter(activity, videoBeans, "EP");
        video.setListener(this::tapped);
        checkDownloads(video, videoBeans, video::markDownloaded, video::markNotDownloaded, false, "EP 1", "EP 2", "EP 3");
        assertEquals(Arrays.asList(1, 1, 1), taps);
    }

    /** A download picker hands over the tapped row's own title view. */
    private void tapped(int position, TextView title) {
        assertSame(row(picker, position).findViewById(R.id.tv_name), title);
        taps.add(position);
    }

    private void checkDownloads(RecyclerView.Adapter<?> adapter, List<VideoDetailBean> beans,
            BiConsumer<List<VideoDetailBean>, Integer> mark, BiConsumer<List<VideoDetailBean>, Integer> unmark,
            boolean styled, String... titles) {
        picker = show(adapter);
        // Initial icons follow episodes(): row 0 complete, row 1 downloading, row 2 none.
        assertDownloads(COMPLETE, DOWNLOADING, 0);
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(row(picker, i), R.id.tv_name));
            if (styled) {
                assertLook(row(picker, i).findViewById(R.id.tv_name), i == 0, PORTRAIT, PLAIN);
            }
        }
        // Unmarking row 0 hides its icon, and marking row 2 shows the downloading icon rather than
        // the complete one; row 1 is unchanged.
        unmark.accept(beans, 0);
        mark.accept(beans, 2);
        assertDownloads(0, DOWNLOADING, DOWNLOADING);
        // The click reaches tapped(), which needs picker to still hold this list.
        row(picker, 1).performClick();
    }

    private void assertDownloads(int... icons) {
        for (int i = 0; i < icons.length; i++) {
            assertIcon(icons[i], row(picker, i).findViewById(R.id.iv_download));
        }
    }

    @Test
    public void playSourcesHighlightTheCheckedOne() {
        List<M3U8JsonEntry> sources = new ArrayList<>();
        for (String name : new String[] {"Line A", "Line B", "Line C"}) {
            M3U8JsonEntry source = new M3U8JsonEntry();
            source.setZname(name);
            sources.add(source);
        }
        VisualVideoSelectorPlayAdapter portrait = new VisualVideoSelectorPlayAdapter(activity, sources);
        portrait.setListener(taps::add);
        // Play-source rows set no background, so plainBg 0 skips the background check.
        checkChoices(show(portrait), p -> portrait.selectItem(sources, p), 0, PLAIN, "Line A", "Line B", "Line C");
        VisualVideoLandSelectorPlayAdapter land = new VisualVideoLandSelectorPlayAdapter(activity, sources);
        land.setListener(taps::add);
        checkChoices(show(land), p -> land.selectItem(sources, p), 0, WHITE, "Line A", "Line B", "Line C");
        assertEquals(Arrays.asList(2, 2), taps);
    }

    @Test
    public void speedsHighlightTheSelectedOne() {
        List<VisualSetSpeedEntry> speeds = new ArrayList<>();
        for (String name : new String[] {"0.5x", "1.0x", "2.0x"}) {
            VisualSetSpeedEntry speed = new VisualSetSpeedEntry();
            speed.setName(name);
            speeds.add(speed);
        }
        YPVideoSetSpeedAdapter speed = new YPVideoSetSpeedAdapter(activity, speeds);
        speed.setOnItemClickListener(taps::add);
        // Speed rows use the landscape background and white text.
        checkChoices(show(speed), p -> speed.updateSelection(speeds, p), LAND, WHITE, "0.5x", "1.0x", "2.0x");
        YPVideoSetCASpeedAdapter caSpeed = new YPVideoSetCASpeedAdapter(activity, speeds);
        caSpeed.setOnItemClickListener(taps::add);
        checkChoices(show(caSpeed), p -> caSpeed.updateSelection(speeds, p), LAND, WHITE, "0.5x", "1.0x", "2.0x");
        assertEquals(Arrays.asList(2, 2), taps);
    }

    /** Selects row 1, then a position past the end (none), then taps row 2. */
    private void checkChoices(RecyclerView list, IntConsumer select, int plainBg, int plainText, String... names) {
        // 1 checks the middle row; names.length is one past the last row, so no row is checked.
        for (int checked : new int[] {1, names.length}) {
            select.accept(checked);
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], text(row(list, i), R.id.tv_name));
                assertLook(row(list, i).findViewById(R.id.tv_name), i == checked, plainBg, plainText);
            }
        }
        row(list, 2).performClick();
    }

    /** Three episodes: the first has a title_desc and is checked and downloaded, the second is downloading. */
    private static List<VideoDetailBean> episodes() {
        List<VideoDetailBean> beans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            VideoDetailBean bean = new VideoDetailBean();
            bean.setTitle("" + (i + 1));
            // title_desc covers three cases: text, null and empty.
            bean.setTitle_desc(new String[] {"Opening", null, ""}[i]);
            bean.setCollection(11 + i);
            bean.setCheck(i == 0);
            // Rows 0 and 1 are marked as downloading and row 0 as complete too, which gives the
            // icons the download pickers expect.
            bean.setDownload(i < 2);
            bean.setCompleteDownload(i == 0);
            beans.add(bean);
        }
        return beans;
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // Setting this as the activity's content replaces the previous list, so rows of an earlier
        // list must not be read after the next show().
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
        activity.setContentView(view);
        return view;
    }

    private static View row(RecyclerView list, int position) {
        // Idling the main looper first lets pending layout and adapter notifications run, so the
        // holder reflects the latest selection; a position that is not laid out has no holder, and
        // the call then fails.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The selected look, or the plain one (plainBg 0: the row sets no background). */
    private void assertLook(TextView name, boolean on, int plainBg, int plainText) {
        if (plainBg != 0) {
            // Backgrounds are separate drawable instances, so their GradientDrawable fill colours
            // are compared instead.
            assertEquals(fill(activity.getDrawable(on ? R.drawable.bg_visual_num_select : plainBg)), fill(name.getBackground()));
        }
        assertEquals(activity.getColor(on ? R.color.visual_text_highlight : plainText), name.getCurrentTextColor());
    }

    /** The icon shows the given drawable (set directly or by Glide), or is gone for 0. */
    private void assertIcon(int drawable, ImageView icon) {
        // Visibility is checked first; 0 means the icon must be GONE, and nothing more is read.
        assertEquals(drawable == 0 ? View.GONE : View.VISIBLE, icon.getVisibility());
        if (drawable == 0) {
            return;
        }
        // Glide may set the drawable later, so the looper is pumped for up to 200 rounds of 10 ms
        // (2 s) before a drawable is required.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(icon.getDrawable());
        // Different drawable objects for the same resource are compared by the colour of their
        // centre pixel.
        assertEquals(centre(activity.getDrawable(drawable)), centre(icon.getDrawable()));
    }

    private static int fill(Drawable background) {
        // Takes the colour for the default state; a background that is not a GradientDrawable
        // throws ClassCastException.
        return ((GradientDrawable) background).getColor().getDefaultColor();
    }

    /** The colour at the centre of an icon's bitmap, whether set directly or by Glide. */
    private static int centre(Drawable icon) {
        // getCurrent() picks the child that a state or level list is showing, so selectors are
        // compared by what is actually shown.
        Drawable shown = icon.getCurrent();
        Bitmap bitmap = shown instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown).getBitmap()
                : ((BitmapDrawable) shown).getBitmap();
        // Centre pixel, for example (24, 24) for a 48 by 48 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
