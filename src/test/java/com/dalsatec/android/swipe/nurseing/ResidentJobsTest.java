/*
 * Robolectric tests drive the nursing app's resident screens as a user would and check both what
 * the screens show and what the stub server's store holds. Each test logs in through
 * Screens.home(), or builds an activity straight from an intent, then moves screen to screen with
 * Screens.next. It fills views, clicks, and polls with Screens.await, because requests answer on
 * other threads. All tests share one NurseServer, whose JSON store the assertions read. Tests that
 * change a seed record put it back in a finally block, and Screens.settle closes every window
 * after each test.
 */
package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.ui.AddNewOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.addpeople.AddPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.addpeople.AddSelectSignupActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageupdat1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageupdat2Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageupdat3Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageupdat4Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.PersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.FocusLabelActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.NurseServer;

/** Jobs 4-6: find a resident and keep the record, add a resident, health archive and tags. */
@RunWith(RobolectricTestRunner.class)
public class ResidentJobsTest {

    /**
     * Shared by every test in the class; assertions read and sometimes change its store directly,
     * so a change a test leaves behind is seen by the tests after it.
     */
    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    /**
     * Waits for requests to stop, then removes every window, so nothing from one test lays out
     * while the next is set up; it fails the test if a loading dialog still shows over a screen
     * that is not finishing.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Logs in as the default staff member and goes from the home screen to Residents and then to
     * the named resident's record; returns only once the record shows the name and no request is
     * on its way.
     */
    private static OldMessageActivity openRecord(String name) throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Residents");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        // The list fills from the server, so the name is awaited first; clicking earlier would
        // throw from clickIn, which finds no such view.
        assertTrue(Screens.await(() -> Screens.texts(select).contains(name)));
        Screens.click(select, name);
        OldMessageActivity record = Screens.next(select, OldMessageActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(record).contains(name)));
        // The family members' rows show once their list has laid out, after the name.
        Screens.quiet();
        return record;
    }

    @Test
    public void findsAResidentAndKeepsTheRecord() throws Exception {
        OldMessageActivity record = openRecord("Zhang Wei");
        // Phone and family member come from the seed data and show only once the record's requests
        // have answered.
        assertTrue(Screens.texts(record).contains("13900000001"));
        assertTrue(Screens.texts(record).contains("Zhang Min"));

        // A family member is added, and shown when the record loads again.
        Screens.click(record, "Add family member");
        OldMessageupdat4Activity kin = Screens.next(record, OldMessageupdat4Activity.class);
        ((EditText) kin.findViewById(R.id.person_message_relation_name)).setText("Zhang Lei");
        ((TextView) kin.findViewById(R.id.person_message_relation)).setText("Son");
        ((EditText) kin.findViewById(R.id.person_message_relation_phone)).setText("13711112222");
        kin.findViewById(R.id.submit).performClick();
        // The screen finishes itself only after the save has answered, so this also waits for the
        // new row to reach the store.
        assertTrue(Screens.await(kin::isFinishing));
        JsonObject added = server.store.find("kinsfolks", "phone", "13711112222");
        // The new family member is tied to resident 1001, the id this class uses for Zhang Wei in
        // the store.
        assertEquals("1001", added.get("userId").getAsString());

        // Bed-leave alarm: a new interval is stored.
        Screens.click(record, "Bed-leave alarm");
        OldMessageupdat3Activity alarm = Screens.next(record, OldMessageupdat3Activity.class);
        ((TextView) alarm.findViewById(R.id.person_message_time)).setText("20");
        alarm.findViewById(R.id.bt_submit).performClick();
        // The lambda reads the store again on each polling round, so it passes once the save
        // lands, within await's 10-second limit.
        assertTrue(Screens.await(() -> "20".equals(server.store.find("warnings", "userId", "1001").get("warnIntervalDuration").getAsString())));

        // Bed: both sides of the same bed.
        Screens.click(record, "Change bed");
        OldMessageupdat2Activity bed = Screens.next(record, OldMessageupdat2Activity.class);
        ((CheckBox) bed.findViewById(R.id.right)).setChecked(true);
        bed.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(bed::isFinishing));
        // Checking the right side stores bedSide "2".
        assertEquals("2", server.store.byId("residents", "1001").get("bedSide").getAsString());

        // Basic information: a new weight is stored.
        Screens.click(record, "Edit basic information");
        OldMessageupdat1Activity basic = Screens.next(record, OldMessageupdat1Activity.class);
        ((EditText) basic.findViewById(R.id.person_message_weight)).setText("63");
        // The birthday picker opens on his birthday of 1944, so Confirm keeps it.
        assertEquals("1944-03-12", pick(basic, R.id.cl_birthday, R.id.person_message_birth));
        // Lives alone: "Yes" is taken by the picker's button that reads Confirm.
        basic.findViewById(R.id.person_message_alone).performClick();
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) ReflectionHelpers.getField(basic, "aloneOptionPicker")).setSelectOptions(0);
        Screens.clickIn(Screens.dialog(), "Confirm");
        basic.findViewById(R.id.submit).performClick();
        assertTrue(Screens.await(basic::isFinishing));
        assertEquals("63", server.store.byId("residents", "1001").get("weight").getAsString());
        // Option 0 confirmed above is stored as "YES".
        assertEquals("YES", server.store.byId("residents", "1001").get("isAlone").getAsString());

        // Logs in again from the start, so this record screen loads fresh data from the store.
        OldMessageActivity again = openRecord("Zhang Wei");
        assertTrue(Screens.texts(again).contains("Zhang Lei"));
        // The title's button asks, by name, before the resident is checked out.
        again.findViewById(R.id.titlebar_right_view).performClick();
        // The confirmation shows as a popup window, so its text is read from the application's
        // latest popup rather than from the activity.
        assertTrue(Screens.texts(shadowOf(again.getApplication()).getLatestPopupWindow().getContentView()).contains("Check out Zhang Wei?"));
    }

    /** Job 4: a resident whose gender is not set still shows the whole record. */
    @Test
    public void aRecordWithNoGenderShowsWhole() throws Exception {
        // The seed record is changed in place; the finally block sets gender back to 1, so later
        // tests see the seed as before.
        JsonObject resident = server.store.byId("residents", "1001");
        resident.remove("gender");
        try {
            OldMessageActivity record = openRecord("Zhang Wei");
            assertTrue(Screens.texts(record).contains("13900000001"));
        } finally {
            resident.addProperty("gender", 1);
        }
    }

    /** Job 4: in a home with no residents, Confirm on the empty building picker says so. */
    @Test
    public void aHomeWithNoResidentsHasNoOneToPick() throws Exception {
        // Wang Fang logs in to Riverside, which has no residents.
        JsonObject staff = server.store.byId("staff", "102");
        // The staff member's own array is kept, so the finally block can restore it.
        JsonArray orgIds = staff.getAsJsonArray("orgIds");
        JsonArray riverside = new JsonArray();
        riverside.add("2");
        // With orgIds holding only "2", this staff member belongs to the home that has no
        // residents.
        staff.add("orgIds", riverside);
        try {
            // Logs in as staff 102 instead of the default staff member.
            MainActivity main = Screens.home("13800000002", "care456");
            Screens.click(main, "Residents");
            SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
            // The list syncs its residents as it opens, and the picker opens on nothing until the
            // sync ends; a user waits for the list.
            Screens.quiet();
            Screens.click(select, "Pick by building and room");
            // The dialog is created asynchronously, so the wait covers both its existence and its
            // Confirm button.
            assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.texts(Screens.dialog()).contains("Confirm")));
            Screens.clickIn(Screens.dialog(), "Confirm");
            // The toast text is compared exactly as the app shows it.
            assertEquals("该房间暂无用户", String.valueOf(ShadowToast.getTextOfLatestToast()));
            // Proves that Confirm on an empty picker starts no screen.
            assertNull(shadowOf(select).getNextStartedActivity());
        } finally {
            // Runs even if an assertion above fails, so the shared staff record is restored.
            staff.add("orgIds", orgIds);
        }
    }

    /** Opens a picker by its row, as a user taps it, and confirms what it shows. */
    private static String pick(android.app.Activity activity, int row, int shown) {
        // Tapping the row builds and shows the picker dialog.
        activity.findViewById(row).performClick();
        // Lets the dialog finish showing before it is looked up.
        ShadowLooper.idleMainLooper();
        // Takes the dialog shown last, so the row tap must have opened a new one.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Pickers mark their confirm button in one of two ways: with the id tv_finish, or with a
        // view tagged "submit"; the first is used when present.
        View confirm = dialog.findViewById(R.id.tv_finish);
        (confirm != null ? confirm : dialog.getWindow().getDecorView().findViewWithTag("submit")).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the field's text after the confirm has run, e.g. "A#101" for the room row.
        return ((TextView) activity.findViewById(shown)).getText().toString();
    }

    /**
     * From the start, the new-resident form with its typed fields (name, phone, address, height,
     * weight and password) filled and the first room, A#101, picked.
     */
    private static AddNewOldPeopleActivity newResident(String name, String phone, String address) throws Exception {
        // Logs in fresh; the add-people icon on the home screen opens the new-resident form.
        MainActivity main = Screens.home();
        main.findViewById(R.id.icon_right_add_people).performClick();
        AddNewOldPeopleActivity add = Screens.next(main, AddNewOldPeopleActivity.class);
        ((EditText) add.findViewById(R.id.et_addnewpeople_name)).setText(name);
        ((TextView) add.findViewById(R.id.et_addnewpeople_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_address)).setText(address);
        ((EditText) add.findViewById(R.id.et_addnewpeople_height)).setText("160");
        ((EditText) add.findViewById(R.id.et_addnewpeople_weight)).setText("55");
        ((EditText) add.findViewById(R.id.et_password)).setText("abc12345");
        // The form's loads (rooms, types, the phone lookup) land first: a row tapped before its picker is built opens none.
        Screens.quiet();
        // The rooms come from the server: the picker fills once they have loaded.
        assertTrue(Screens.await(() -> pick(add, R.id.buildroom_layout, R.id.tv_buildroomno_select).equals("A#101")));
        // Only the typed fields and the room are filled; dates, types and the responsible staff
        // member are left to the caller.
        return add;
    }

    /** The form's date and type pickers, each taking its first choice. */
    private static void pickDatesAndTypes(AddNewOldPeopleActivity add) {
        // Each call confirms the picker's current, first choice; pick() asserts nothing, so their
        // returned texts are unused here.
        pick(add, R.id.ll_indate_layout, R.id.tv_in_date);
        pick(add, R.id.gender_layout, R.id.tv_gender);
        pick(add, R.id.birthday_layout, R.id.tv_birthday);
        pick(add, R.id.ll_selfcare_layout, R.id.tv_selfcaretype);
        pick(add, R.id.cl_alone_type, R.id.tv_alone_type);
    }

    @Test
    public void addsAResident() throws Exception {
        // The phone number is one no seed resident has, so the new record can be found by it
        // afterwards.
        AddNewOldPeopleActivity add = newResident("Zhou Mei", "13900000009", "5 Lake Road");
        // The resident types come from the server too.
        assertTrue(Screens.await(() -> pick(add, R.id.degree_layout, R.id.tv_vip_type).equals("Standard")));
        pickDatesAndTypes(add);
        // The birthday picker ends today: its day wheel turned one past today still gives today.
        add.findViewById(R.id.birthday_layout).performClick();
        // Index 2 is the day wheel, after year and month.
        com.contrarywind.view.WheelView day = Screens.wheel(2);
        day.setCurrentItem(day.getCurrentItem() + 1);
        Screens.clickIn(Screens.dialog(), "submit");
        // Today is formatted in the default zone that Screens set, the same zone the app's picker
        // uses.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), ((TextView) add.findViewById(R.id.tv_birthday)).getText().toString());

        // The responsible staff member is picked on the next screen.
        add.findViewById(R.id.rl_select_person).performClick();
        AddSelectSignupActivity signup = Screens.next(add, AddSelectSignupActivity.class);
        // The staff list loads unfiltered first, so Wang Fang shows before the search.
        assertTrue(Screens.await(() -> Screens.texts(signup).contains("Wang Fang")));
        EditText name = signup.findViewById(R.id.et_search_people);
        name.setText("Li");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter is applied once Wang Fang drops out of the list, leaving Li Hua.
        assertTrue(Screens.await(() -> !Screens.texts(signup).contains("Wang Fang")));
        assertTrue(Screens.texts(signup).contains("Li Hua"));
        ((RecyclerView) signup.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.household_check_view).performClick();
        signup.findViewById(R.id.titlebar_right_view).performClick();
        // The result crosses processes as a parcel, as Android hands it back.
        Parcel parcel = Parcel.obtain();
        // Writing the result intent out and reading it back gives the form a copy that has been
        // through a parcel, as a real result would be.
        shadowOf(signup).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Hands the copy to the form as the result of the activity it started, with 212 as the
        // result code.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, 212, Intent.CREATOR.createFromParcel(parcel));
        // Lets the form apply the result before Confirm is pressed.
        ShadowLooper.idleMainLooper();

        add.findViewById(R.id.btn_confirm).performClick();
        // Confirm moves on to the done screen only after the save has succeeded.
        AddPeopleActivity done = Screens.next(add, AddPeopleActivity.class);
        assertTrue(Screens.texts(done).contains("Zhou Mei"));
        JsonObject stored = server.store.find("residents", "phone", "13900000009");
        // 101 is Li Hua's staff id, the member picked on the previous screen.
        assertEquals("101", stored.get("empUserIdList").getAsString());
        // The stored bed is looked up to check that it belongs to room "1".
        assertEquals("1", server.store.byId("beds", stored.get("bedId").getAsString()).get("roomId").getAsString());

        done.findViewById(R.id.rl_person_info).performClick();
        PersonInfoActivity info = Screens.next(done, PersonInfoActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(info).contains("5 Lake Road")));
        // trim() drops padding around the bed text.
        assertEquals("Right bed", ((TextView) info.findViewById(R.id.person_message_bed)).getText().toString().trim());
    }

    /** Job 5: a room whose beds are all held takes no new resident. */
    @Test
    public void aFullRoomTakesNoNewResident() throws Exception {
        AddNewOldPeopleActivity add = newResident("Sun Li", "13900000008", "9 Lake Road");
        // Room A#102 has one bed, which Chen Jing holds.
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) org.robolectric.util.ReflectionHelpers.getField(add, "buildRoomPicker")).setSelectOptions(0, 1);
        assertEquals("A#102", pick(add, R.id.buildroom_layout, R.id.tv_buildroomno_select));
        assertTrue(Screens.await(() -> pick(add, R.id.degree_layout, R.id.tv_vip_type).equals("Standard")));
        pickDatesAndTypes(add);
        add.findViewById(R.id.rl_select_person).performClick();
        AddSelectSignupActivity signup = Screens.next(add, AddSelectSignupActivity.class);
        // Waits for the unfiltered staff list; the first row is checked without a search.
        assertTrue(Screens.await(() -> Screens.texts(signup).contains("Li Hua")));
        ((RecyclerView) signup.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.household_check_view).performClick();
        signup.findViewById(R.id.titlebar_right_view).performClick();
        Parcel parcel = Parcel.obtain();
        shadowOf(signup).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, 212, Intent.CREATOR.createFromParcel(parcel));
        ShadowLooper.idleMainLooper();

        // The count is taken just before Confirm, so any resident added by the save would show as
        // a difference.
        int residents = server.store.all("residents").size();
        add.findViewById(R.id.btn_confirm).performClick();
        // The rejection comes from the server, so the toast is awaited rather than read at once.
        assertTrue(Screens.await(() -> "This room has no free bed".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(residents, server.store.all("residents").size());
        // find returns null when no record matches, proving nothing was stored for this phone.
        assertNull(server.store.find("residents", "phone", "13900000008"));
    }

    @Test
    public void keepsTheHealthArchiveAndAttentionTags() throws Exception {
        MainActivity main = Screens.home();
        // The inspection form's "health archive" button opens the archive with this intent.
        Intent open = new Intent(main, HealthArchivesActivity.class);
        // Extras match what the inspection form passes: the resident's id and the recording staff
        // member's id.
        open.putExtra("oldpeopleid", "1001");
        open.putExtra("recorduserid", "101");
        // setup() runs the full lifecycle; show() then idles the looper 100 ms.
        HealthArchivesActivity archive = Screens.show(Robolectric.buildActivity(HealthArchivesActivity.class, open).setup());
        // The archive shows the resident's name and the tag already in the seed.
        assertTrue(Screens.await(() -> Screens.texts(archive).contains("Zhang Wei") && Screens.texts(archive).contains("Fall risk")));

        archive.findViewById(R.id.focus).performClick();
        FocusLabelActivity labels = Screens.next(archive, FocusLabelActivity.class);
        ((EditText) labels.findViewById(R.id.et_label_name)).setText("Diabetes");
        ((EditText) labels.findViewById(R.id.et_label_tip)).setText("Check blood sugar before meals");
        Screens.click(labels, "Add tag");
        Screens.click(labels, "Save");
        assertTrue(Screens.await(labels::isFinishing));
        JsonObject attention = server.store.find("attention", "userId", "1001");
        assertTrue(attention.get("payAttention").getAsBoolean());
        // Two tags: the seed tag plus the new one, which is stored second at index 1.
        assertEquals(2, attention.getAsJsonArray("tags").size());
        assertEquals("Diabetes", attention.getAsJsonArray("tags").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void searchFindsAResidentByRoomNumber() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Residents");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        select.findViewById(R.id.btn_search).performClick();
        SearchOldPeopleActivity search = Screens.next(select, SearchOldPeopleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("201");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching by room number "201" returns Liu Yang, the resident in that room.
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Liu Yang")));
        Screens.click(search, "Liu Yang");
        OldMessageActivity record = Screens.next(search, OldMessageActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(record).contains("13900000003")));
    }

    @Test
    public void aFamilyMemberNeedsAValidPhoneNumber() throws Exception {
        OldMessageActivity record = openRecord("Zhang Wei");
        int before = server.store.all("kinsfolks").size();
        Screens.click(record, "Add family member");
        OldMessageupdat4Activity kin = Screens.next(record, OldMessageupdat4Activity.class);
        ((EditText) kin.findViewById(R.id.person_message_relation_name)).setText("Zhang Lei");
        ((TextView) kin.findViewById(R.id.person_message_relation)).setText("Son");
        ((EditText) kin.findViewById(R.id.person_message_relation_phone)).setText("12345");
        // "12345" has five digits, so the form rejects it before any request is sent.
        kin.findViewById(R.id.submit).performClick();
        // One idle pass is enough, since the check runs on the main thread.
        ShadowLooper.idleMainLooper();
        assertEquals(kin.getString(R.string.phoneerror), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The family-member count is unchanged, so nothing reached the server.
        assertEquals(before, server.store.all("kinsfolks").size());
    }

    @Test
    public void followingAResidentNeedsATag() throws Exception {
        MainActivity main = Screens.home();
        Intent open = new Intent(main, HealthArchivesActivity.class);
        // No recorduserid extra here, unlike the archive test above.
        open.putExtra("oldpeopleid", "1002");
        HealthArchivesActivity archive = Screens.show(Robolectric.buildActivity(HealthArchivesActivity.class, open).setup());
        assertTrue(Screens.await(() -> Screens.texts(archive).contains("Chen Jing")));
        // The tag screen is handed the resident's tags, which the archive loads after it opens.
        assertTrue(Screens.await(() -> ReflectionHelpers.getField(archive, "labelData") != null));
        archive.findViewById(R.id.focus).performClick();
        FocusLabelActivity labels = Screens.next(archive, FocusLabelActivity.class);
        // Choosing to follow the resident with no tag added is what triggers the check.
        labels.findViewById(R.id.rb_focus_yes).performClick();
        Screens.click(labels, "Save");
        assertEquals("请添加标签", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, so the user can add a tag.
        assertFalse(labels.isFinishing());
        // find returns null, so no attention record was stored for 1002.
        assertNull(server.store.find("attention", "userId", "1002"));
    }

    @Test
    public void editsAndRemovesAFamilyMember() throws Exception {
        OldMessageActivity record = openRecord("Zhang Wei");
        // Opens the edit screen of the record's first family member, which is kinsfolk 1.
        Screens.click(record, "Edit");
        OldMessageupdat4Activity kin = Screens.next(record, OldMessageupdat4Activity.class);
        ((EditText) kin.findViewById(R.id.person_message_relation_name)).setText("Zhang Ming");
        kin.findViewById(R.id.submit).performClick();
        assertTrue(Screens.await(kin::isFinishing));
        // The save's loading dialog is closed once its answer has come.
        assertFalse(ReflectionHelpers.<android.app.Dialog>getField(kin, "loadingDialog").isShowing());
        assertEquals("Zhang Ming", server.store.byId("kinsfolks", "1").get("name").getAsString());

        Screens.click(record, "Delete");
        PopupWindow confirm = shadowOf(record.getApplication()).getLatestPopupWindow();
        // confirm_first is the popup's button that goes ahead with the delete.
        confirm.getContentView().findViewById(R.id.confirm_first).performClick();
        // texts() compares whole strings, so "Zhang Ming" does not match "Zhang Min".
        assertTrue(Screens.await(() -> !Screens.texts(record).contains("Zhang Min")));
        // byId returns null once the row is gone from the store.
        assertNull(server.store.byId("kinsfolks", "1"));
    }
}
