/*
 * Drives the account, address, settings and static-page screens under Robolectric the way a user
 * would, with the stub API server from TestServer answering their requests. Each test builds
 * activities with Robolectric.buildActivity(...).setup(), taps views, and pops the intent a tap
 * started with shadowOf(...).getNextStartedActivity(). Results from one built screen reach another
 * only when the test passes them on with receiveResult. Whenever a step waits on the server,
 * TestServer.idleUntil runs the paused main looper until the screen shows the answer. Helpers at
 * the end register fresh phones, add addresses through the full form, and fake the camera.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.api.APIConstants;
import com.elnetix.app.datasource.events.user.ChangePasswordFailEvent;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.views.activity.AboutMeActivity;
import com.elnetix.app.views.activity.AddressActivity;
import com.elnetix.app.views.activity.AddressAddActivity;
import com.elnetix.app.views.activity.AddressEditActivity;
import com.elnetix.app.views.activity.AddressManagerActivity;
import com.elnetix.app.views.activity.AlterUserInfoActivity;
import com.elnetix.app.views.activity.BootAdvertisingDetailActivity;
import com.elnetix.app.views.activity.ChangePassWordActivity;
import com.elnetix.app.views.activity.ChoiceCityActivity;
import com.elnetix.app.views.activity.ConnectUseActivity;
import com.elnetix.app.views.activity.ContactMeActivity;
import com.elnetix.app.views.activity.ForgetPasswordActivity;
import com.elnetix.app.views.activity.HelpExplainActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.RegisterActivity;
import com.elnetix.app.views.activity.SettingActivity;
import com.elnetix.app.views.activity.ShoppingInstructionsActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.TakePictureActivity;
import com.elnetix.app.views.activity.UserMessageActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Login, registration, passwords, profile, addresses, settings and static pages, run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Counter behind the fresh phone numbers made by register. It is static because JUnit builds a
     * new instance of the class for each test, so an instance field would restart at 0 every time
     * and hand out the same phone twice.
     */
    private static int phones;

    /**
     * TestServer.start() is called before every test. Its first call in a test resets the default
     * EventBus and the DoubleClick tap times and mounts shared storage. It also starts the stub
     * server again if this sandbox does not hold the port.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Saves null as the current user, so the next test starts with nobody logged in. logIn relies
     * on this when it asserts isLogin is false after the wrong password.
     */
    @After
    public void tearDown() {
        UserManager.getInstance().save(null);
    }

    /** 13.1: the MINE tab without a login opens LoginActivity; a wrong password shows the server's message, the right one logs in. */
    @Test
    public void logIn() throws Exception {
        MainActivity main = mainScreen();
        // The MINE tab is found by its view tag rather than by an id.
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        // The tab only starts LoginActivity; the test reads the intent it started and builds that
        // screen itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_password, "wrong");
        login.findViewById(R.id.submit_btn).performClick();
        // The login request goes to the stub server, so the toast appears only after idleUntil has
        // let the looper run the answer.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        type(login, R.id.login_password, "123456");
        login.findViewById(R.id.submit_btn).performClick();
        // A successful login finishes the screen; waiting on isFinishing rather than a toast is
        // what tells success apart here.
        TestServer.idleUntil(() -> login.isFinishing());
        // "1" is the id the stub server gives the seeded phone 13800000001; bootAdvertisingDetail
        // expects the same id in its URL.
        assertEquals("1", UserManager.getInstance().getCurrentUserId());
    }

    /** 13.2: register a new phone with the SMS code from the server's log; then that phone logs in under the nickname. */
    @Test
    public void register() throws Exception {
        // register returns the generated phone. Users.logIn then signs in with it, so the nickname
        // checked comes from the server's record of the new account.
        String phone = register("新用户", "pass01");
        Users.logIn(phone, "pass01");
        assertEquals("新用户", UserManager.getInstance().getUser().getNickName());
    }

    /** 13.2: an empty nickname is refused on the screen. */
    @Test
    public void registerNeedsNickname() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // No request is made when the nickname is empty; the toast is already there without any
        // idling.
        screen.findViewById(R.id.register_btn).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** 13.3: reset a forgotten password with an SMS code; the new password logs in. */
    @Test
    public void resetPassword() throws Exception {
        String phone = register("忘记密码", "first1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_password_tv).performClick();
        ForgetPasswordActivity screen = start(login, ForgetPasswordActivity.class);
        type(screen, R.id.findback_phone_number, phone);
        screen.findViewById(R.id.send_code).performClick();
        // The SMS code is known only once the stub server has handled the send request, so the
        // test waits until telCode returns a value for this phone. Calling TestServer.start()
        // again in the same test neither resets state nor restarts the server. The application and
        // the running server are unchanged, so it only returns the server.
        TestServer.idleUntil(() -> TestServer.start().telCode(phone) != null);
        type(screen, R.id.register_code, TestServer.start().telCode(phone));
        type(screen, R.id.new_password, "second2");
        type(screen, R.id.repeat_password, "second2");
        screen.findViewById(R.id.complete_btn).performClick();
        TestServer.idleUntil(() -> screen.isFinishing());
        assertEquals("重置成功!", ShadowToast.getTextOfLatestToast());
        // Result code 2 is what the reset screen hands back to its caller; RegisterActivity hands
        // back the same code in register.
        assertEquals(2, shadowOf(screen).getResultCode());
        Users.logIn(phone, "second2");
    }

    /** 13.4: MINE, settings, change password: the new password logs in. */
    @Test
    public void changePassword() throws Exception {
        String phone = register("改密码", "first1");
        Users.logIn(phone, "first1");
        SettingActivity settings = settings();
        settings.findViewById(R.id.change_password_item).performClick();
        ChangePassWordActivity screen = start(settings, ChangePassWordActivity.class);
        // Tapping with both fields empty is refused on the screen at once, so the toast is checked
        // without idling.
        screen.findViewById(R.id.rightTextView).performClick();
        assertEquals("原密码不能为空!", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.old_passwor_et)).setText("first1");
        ((TextView) screen.findViewById(R.id.new_password_et)).setText("second2");
        screen.findViewById(R.id.rightTextView).performClick();
        TestServer.idleUntil(() -> screen.isFinishing());
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // Drops the saved user, so the second login starts from nobody logged in, as tearDown
        // leaves it for each test.
        UserManager.getInstance().save(null);
        Users.logIn(phone, "second2");
    }

    /** 13.4: a change whose answer came while the screen was left can be made after coming back. */
    @Test
    public void changePasswordAfterComingBackToTheScreen() throws Exception {
        String phone = register("改密码回来", "first1");
        Users.logIn(phone, "first1");
        // A controller is kept, rather than only the activity, so the test can move the screen
        // through pause, stop, restart and resume.
        ActivityController<ChangePassWordActivity> controller = Robolectric.buildActivity(ChangePassWordActivity.class).setup();
        ChangePassWordActivity screen = controller.get();
        ((TextView) screen.findViewById(R.id.old_passwor_et)).setText("wrong1");
        ((TextView) screen.findViewById(R.id.new_password_et)).setText("second2");
        // "wrong1" is not the old password, so the server's answer is a refusal, which arrives as
        // a ChangePasswordFailEvent.
        screen.findViewById(R.id.rightTextView).performClick();
        // The screen is stopped before the answer can be handled, so the refusal arrives while the
        // user is away.
        controller.pause().stop();
        // The probe subscribes to the same default EventBus the screen uses. It gives the test a
        // way to know the refusal has been posted even though the stopped screen shows nothing.
        // TestServer.start() replaces that bus at the start of each test, so no subscriber from an
        // earlier test sees the event.
        AnswerProbe probe = new AnswerProbe();
        EventBus.getDefault().register(probe);
        TestServer.idleUntil(() -> probe.answered);
        // Unregistered before the screen comes back, so the probe does not outlive this step.
        EventBus.getDefault().unregister(probe);
        // The screen returns with the same field contents. Only the old password is corrected
        // before the second tap, which must now go through.
        controller.restart().resume();
        ((TextView) screen.findViewById(R.id.old_passwor_et)).setText("first1");
        screen.findViewById(R.id.rightTextView).performClick();
        TestServer.idleUntil(() -> screen.isFinishing());
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Public with a public method named onEvent, because the de.greenrobot EventBus finds
     * subscriber methods by that name and the event type of their parameter.
     */
    public static class AnswerProbe {
        boolean answered;

        public void onEvent(ChangePasswordFailEvent event) {
            answered = true;
        }
    }

    /** 13.5: settings, log out: nobody is logged in and the main screen opens on its first tab. */
    @Test
    public void logOut() throws Exception {
        Users.logIn("13800000001", "123456");
        SettingActivity settings = settings();
        settings.findViewById(R.id.log_out).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "top_main" extra asks MainActivity to open on its first tab.
        assertTrue(next.getBooleanExtra("top_main", false));
        assertTrue(settings.isFinishing());
    }

    /** 14.1: the MINE tab shows the nickname, the VIP badge and the unread-message mark. */
    @Test
    public void accountPage() throws Exception {
        // A second account is registered to write the reply. The reply must come from someone
        // other than the seeded user for that user to get an alert.
        String phone = register("回复者", "pass01");
        Users.logIn(phone, "pass01");
        // another user replies to the seeded user's comment, so the seeded user has an unread alert
        get("eachReply?id=951&adminId=" + UserManager.getInstance().getCurrentUserId() + "&content="
                + URLEncoder.encode("同意", "UTF-8"));
        // Switch to the seeded user, whose MINE page should now mark an unread message.
        UserManager.getInstance().save(null);
        Users.logIn("13800000001", "123456");
        MainActivity main = mainScreen();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        // Waits until the MINE page has loaded the message row and its background comes from
        // mine_item_message_have, the drawable that marks unread messages. getCreatedFromResId
        // compares resource ids, so another drawable with the same look would not pass.
        TestServer.idleUntil(() -> main.findViewById(R.id.message_7) != null && shadowOf(
                main.findViewById(R.id.message_7).getBackground()).getCreatedFromResId() == R.drawable.mine_item_message_have);
        assertEquals(UserManager.getInstance().getUser().getNickName(), text(main, R.id.nick_name_tv));
        // the badge's image is set only from the server's VIP icon
        assertNotNull(((SimpleDraweeView) main.findViewById(R.id.vip_img)).getController());
    }

    /** 14.2: account page, avatar row, a photo taken: the new avatar is uploaded and kept on the user. */
    @Test
    public void changeAvatar() throws Exception {
        Users.logIn(register("换头像", "pass01"), "pass01");
        String before = UserManager.getInstance().getUser().getUserImg();
        UserMessageActivity account = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        account.findViewById(R.id.rl_person_icon).performClick();
        Intent request = shadowOf(account).getNextStartedActivity();
        // The "isfrom" extra tells TakePictureActivity the photo is for the avatar; "header" is
        // the value the account page sends.
        assertEquals("header", request.getStringExtra("isfrom"));
        Intent photo = takePicture(request);
        // The photo's answer is handed back by hand, since Robolectric does not pass results
        // between activities the test built separately.
        shadowOf(account).receiveResult(request, Activity.RESULT_OK, photo);
        TestServer.idleUntil(() -> !before.equals(UserManager.getInstance().getUser().getUserImg()));
        assertTrue(UserManager.getInstance().getUser().getUserImg().startsWith("http://127.0.0.1"));
    }

    /** 14.3: account page, nickname row: the new nickname is saved and shown; a bad email is refused. */
    @Test
    public void editNicknameOrEmail() throws Exception {
        Users.logIn(register("旧名字", "pass01"), "pass01");
        UserMessageActivity account = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        assertEquals("旧名字", text(account, R.id.tv_person_name));
        account.findViewById(R.id.rl_person_name).performClick();
        Intent request = shadowOf(account).getNextStartedActivity();
        AlterUserInfoActivity alter = Robolectric.buildActivity(AlterUserInfoActivity.class, request).setup().get();
        assertEquals("修改昵称", text(alter, R.id.title_view));
        type(alter, R.id.et_content, "新名字");
        alter.findViewById(R.id.right_view).performClick();
        TestServer.idleUntil(() -> alter.isFinishing());
        // Passes the edit screen's result and intent to the account page, as the system would on
        // return, so the page can show the new nickname.
        shadowOf(account).receiveResult(request, shadowOf(alter).getResultCode(), shadowOf(alter).getResultIntent());
        assertEquals("新名字", text(account, R.id.tv_person_name));

        account.findViewById(R.id.rl_person_email).performClick();
        // The email row starts the same AlterUserInfoActivity as the nickname row, with a
        // different request, so the screen is built from the intent this tap started.
        AlterUserInfoActivity email = start(account, AlterUserInfoActivity.class);
        type(email, R.id.et_content, "not-an-email");
        // a second tap within half a second is ignored: the user taps again
        TestServer.idleUntil(() -> email.findViewById(R.id.right_view).performClick()
                && "请输入有效邮箱！".equals(text(email, R.id.tv_alert)));
    }

    /** 14.4: account page, birthday row, a date picked: the saved birthday is shown. */
    @Test
    public void setBirthday() throws Exception {
        Users.logIn(register("生日", "pass01"), "pass01");
        UserMessageActivity account = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        account.findViewById(R.id.rl_person_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the date shown is 1990-03-05.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1990-03-05", text(account, R.id.tv_person_birth));
    }

    /** 12.1: MINE, addresses: the user's addresses are listed; the help link opens the address-ID page. */
    @Test
    public void listAddresses() throws Exception {
        Users.logIn("13800000001", "123456");
        MainActivity main = mainScreen();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        TestServer.idleUntil(() -> main.findViewById(R.id.address_3) != null);
        main.findViewById(R.id.address_3).performClick();
        AddressManagerActivity manager = start(main, AddressManagerActivity.class);
        RecyclerView list = list(manager);
        // Both counts are checked: the adapter can hold rows before the RecyclerView has laid out
        // any child, and getChildAt(0) needs a laid-out row.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // "林一" is the consignee of the seeded user's first address on the stub server.
        assertEquals("林一", text(list.getChildAt(0), R.id.name_tv));
        manager.findViewById(R.id.rightBtn).performClick();
        // Type 3 is the value ShoppingInstructionsActivity maps to APIConstants.url_address in
        // infoPages, the address-ID page.
        assertEquals(3, shadowOf(manager).getNextStartedActivity().getIntExtra("type", 0));
    }

    /** 12.2: add an address with region and ID card: it comes back to the list with the ID mark. */
    @Test
    public void addAddress() throws Exception {
        Users.logIn(register("加地址", "pass01"), "pass01");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        addAddress(manager, "张三");
        RecyclerView list = list(manager);
        // A freshly registered user has no addresses, so after one add the list has exactly one
        // row.
        TestServer.idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("张三", text(row, R.id.name_tv));
        // The first argument is the message shown on failure, so a wrong address prints the text
        // that was found.
        assertTrue(text(row, R.id.address_detail_tv), text(row, R.id.address_detail_tv).endsWith("人民路1号"));
        // The ID mark is checked by the drawable resource behind the row's idcard_tv background.
        assertEquals(R.drawable.address_idcard_have_icon, shadowOf(row.findViewById(R.id.idcard_tv).getBackground()).getCreatedFromResId());
    }

    /** 12.2: the form asks for the consignee first. */
    @Test
    public void addAddressNeedsName() {
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        // Nothing is filled in, so the consignee check is the first to refuse, without a request.
        form.findViewById(R.id.rightTextView).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
    }

    /** 12.3: edit an address: the new consignee is listed. */
    @Test
    public void editAddress() throws Exception {
        Users.logIn(register("改地址", "pass01"), "pass01");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        addAddress(manager, "李四");
        RecyclerView list = list(manager);
        TestServer.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.edit_address).performClick();
        Intent request = shadowOf(manager).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, request).setup().get();
        assertEquals("李四", text(edit, R.id.name));
        type(edit, R.id.name, "王五");
        edit.findViewById(R.id.rightTextView).performClick();
        TestServer.idleUntil(() -> edit.isFinishing());
        // Result code 6 is what the edit screen reports on success; the list screen is given the
        // same code on the next line.
        assertEquals(6, shadowOf(edit).getResultCode());
        shadowOf(manager).receiveResult(request, 6, shadowOf(edit).getResultIntent());
        // The list reloads from the server after the result, so the test waits for the single row
        // to carry the new name.
        TestServer.idleUntil(() -> list.getChildCount() == 1 && "王五".equals(text(list.getChildAt(0), R.id.name_tv)));
    }

    /** 12.4: tapping the mark of the second address makes it the default: the list reloads with it first. */
    @Test
    public void setDefaultAddress() throws Exception {
        Users.logIn(register("默认地址", "pass01"), "pass01");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        addAddress(manager, "甲");
        addAddress(manager, "乙");
        RecyclerView list = list(manager);
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        // Addresses are listed in the order they were added, so "乙" starts in the second row.
        assertEquals("乙", text(list.getChildAt(1), R.id.name_tv));
        list.getChildAt(1).findViewById(R.id.is_default).performClick();
        // First the server's confirmation toast, then the reload: the default address is expected
        // to move to the top only after the list is fetched again.
        TestServer.idleUntil(() -> "默认地址设置成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.idleUntil(() -> "乙".equals(text(list.getChildAt(0), R.id.name_tv)));
        assertEquals(R.drawable.address_true,
                shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.is_default)).getDrawable()).getCreatedFromResId());
    }

    /** 12.5: delete an address after confirming: the list is empty again. */
    @Test
    public void deleteAddress() throws Exception {
        Users.logIn(register("删地址", "pass01"), "pass01");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        addAddress(manager, "丙");
        RecyclerView list = list(manager);
        TestServer.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.delete_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter count is checked rather than child views, because the emptied list may have
        // no rows to lay out.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /** 12.6: the order's address picker lists the addresses; a tap hands the address back. */
    @Test
    public void pickAddressForOrder() throws Exception {
        Users.logIn("13800000001", "123456");
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = list(picker);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.address_rl).performClick();
        // Picking finishes the screen at once, with no server round trip, so no idling is needed.
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultCode());
        // The chosen address comes back as a Serializable extra named "address"; its consignee
        // must match the tapped row.
        Address address = (Address) shadowOf(picker).getResultIntent().getSerializableExtra("address");
        assertEquals(text(list.getChildAt(0), R.id.name_tv), address.getConsignee());
    }

    /** 20.1: MINE, settings, about: the about page shows the app's version. */
    @Test
    public void settingsAbout() throws Exception {
        Users.logIn("13800000001", "123456");
        SettingActivity settings = settings();
        assertEquals("设置", text(settings, R.id.titleView));
        settings.findViewById(R.id.about_me_item).performClick();
        AboutMeActivity about = start(settings, AboutMeActivity.class);
        // "1.00" is the version string this build shows on the about page.
        assertEquals("版本 1.00", text(about, R.id.about_version));
    }

    /** 20.2: settings, clear cache: the cached files are gone, the app's own files stay and the screen says so. */
    @Test
    public void clearCache() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "cached.txt");
        File kept = new File(settings.getFilesDir(), "kept.txt");
        // createNewFile returns true only if the file did not exist, so these asserts also prove
        // both files are fresh.
        assertTrue(cached.createNewFile());
        assertTrue(kept.createNewFile());
        // Clearing runs during the tap itself; the toast and the files are checked straight after,
        // without idling.
        settings.findViewById(R.id.clear_cach_item).performClick();
        assertEquals("缓存清除完毕", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertTrue(kept.exists());
    }

    /** 20.3: MINE, help: the help page is loaded. */
    @Test
    public void helpPage() throws Exception {
        Users.logIn("13800000001", "123456");
        MainActivity main = mainScreen();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        TestServer.idleUntil(() -> main.findViewById(R.id.help_8) != null);
        main.findViewById(R.id.help_8).performClick();
        HelpExplainActivity help = start(main, HelpExplainActivity.class);
        assertEquals("帮助说明", text(help, R.id.titleView));
        // Only the end of the URL is compared, since the host part comes from the API host setting
        // that TestServer's port is drawn from.
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/Assets/cat_size/tip.html"));
    }

    /** 20.4: settings, contact us: the phone is called and the mail goes to the help address. */
    @Test
    public void contactUs() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.contact_me_item).performClick();
        ConnectUseActivity contact = start(settings, ConnectUseActivity.class);
        contact.findViewById(R.id.tele_help).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Calling is started directly with ACTION_CALL and the tel: URI of the help line.
        assertEquals("tel:555 0100100", call.getDataString());
        contact.findViewById(R.id.email_help).performClick();
        // The started intent wraps the mail under EXTRA_INTENT, as a chooser intent does, so the
        // ACTION_SEND intent is read from inside it.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** 20.5: the VIP, shopping and address-ID pages load from the API host. */
    @Test
    public void infoPages() {
        String[] pages = {APIConstants.url_vip, APIConstants.url_goods, APIConstants.url_address};
        // The "type" extra picks the page: 1, 2 and 3 map to pages[0], pages[1] and pages[2]; for
        // example, type 2 must load APIConstants.url_goods.
        for (int type = 1; type <= 3; type++) {
            Intent intent = new Intent().putExtra("type", type);
            ShoppingInstructionsActivity page = Robolectric.buildActivity(ShoppingInstructionsActivity.class, intent).setup().get();
            assertEquals(pages[type - 1], shadowOf((WebView) page.findViewById(R.id.instructions_webview)).getLastLoadedUrl());
        }
    }

    /** BootAdvertisingDetailActivity by its intent: title, page with the user's id, a goods link opens the goods. */
    @Test
    public void bootAdvertisingDetail() throws Exception {
        Users.logIn("13800000001", "123456");
        Intent intent = new Intent().putExtra(BootAdvertisingDetailActivity.PARAMETER_NAME, "开屏活动")
                .putExtra(BootAdvertisingDetailActivity.PARAMETER_URL, APIConstants.url_vip);
        BootAdvertisingDetailActivity page = Robolectric.buildActivity(BootAdvertisingDetailActivity.class, intent).setup().get();
        assertEquals("开屏活动", text(page, R.id.titleView));
        WebView web = page.findViewById(R.id.webView);
        // The page appends the logged-in user's id, which is 1 for the seeded user.
        assertEquals(APIConstants.url_vip + "?user_id=1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://goods_id/301");
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("301", goods.getStringExtra("goodId"));
    }

    /** ContactMeActivity by its intent: the titled page. */
    @Test
    public void contactMe() {
        // No login and no server are needed; this only checks the title and that the back button
        // is shown.
        ContactMeActivity page = Robolectric.buildActivity(ContactMeActivity.class).setup().get();
        assertEquals("联系我们", text(page, R.id.titleView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.leftBtn).getVisibility());
    }

    /** Adds an address from the address list as the user would: form, region picker, ID number and photos. */
    private static void addAddress(Activity host, String name) throws Exception {
        // The add button starts the form; its intent is kept so the form's result can be handed
        // back to the list on the last line.
        host.findViewById(R.id.add_address_btn).performClick();
        Intent request = shadowOf(host).getNextStartedActivity();
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, request).setup().get();
        type(form, R.id.name, name);
        type(form, R.id.address_phone_et, "13912345678");
        type(form, R.id.detail_address_et, "人民路1号");
        // The region field is tapped through tapUntilStarted because a tap shortly after another
        // can be ignored.
        Intent cityRequest = tapUntilStarted(form, R.id.choice_position_et);
        ChoiceCityActivity city = Robolectric.buildActivity(ChoiceCityActivity.class, cityRequest).setup().get();
        // Confirming without choosing keeps the picker's preset region, which the form shows as
        // three parts separated by spaces.
        city.findViewById(R.id.confirm_btn).performClick();
        shadowOf(form).receiveResult(cityRequest, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals(3, text(form, R.id.choice_position_et).split(" ").length);
        // A well-formed ID card number, so the form's check lets it through to the photos and the
        // save.
        type(form, R.id.province_card_number, "11010519491231002X");
        // Front and back ID photos each go through TakePictureActivity, and each result is handed
        // back to the form by hand.
        form.findViewById(R.id.positive_img).performClick();
        Intent front = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(front, Activity.RESULT_OK, takePicture(front));
        form.findViewById(R.id.opposite_img).performClick();
        Intent back = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(back, Activity.RESULT_OK, takePicture(back));
        form.findViewById(R.id.rightTextView).performClick();
        TestServer.idleUntil(() -> form.isFinishing());
        // Result code 5 is what the add form reports on success. Passing it to the host with the
        // form's intent makes the list reload.
        assertEquals(5, shadowOf(form).getResultCode());
        shadowOf(host).receiveResult(request, 5, shadowOf(form).getResultIntent());
    }

    /** Runs TakePictureActivity with the caller's intent; the camera hands back a photo; returns its answer. */
    private static Intent takePicture(Intent request) {
        TakePictureActivity screen = Robolectric.buildActivity(TakePictureActivity.class, request).setup().get();
        screen.findViewById(R.id.take_photo_btn).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The fake camera answer carries an 8 by 8 bitmap in the "data" extra, the key under which
        // a camera capture returns its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, photo);
        // TakePictureActivity must answer RESULT_OK after the photo; its result intent is what the
        // calling screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /** Taps the view (again, as the user would, when a tap within a second of another is ignored) until it opens a screen. */
    private static Intent tapUntilStarted(Activity activity, int id) throws Exception {
        // A one-slot array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // Each loop of idleUntil taps again. performClick is true when a listener ran, and the &&
        // then pops the next started intent, which is null until a tap opens a screen. The looper
        // also runs between taps, and idleUntil sleeps 20 ms each round.
        TestServer.idleUntil(() -> activity.findViewById(id).performClick()
                && (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Registers a fresh phone through LoginActivity's register link and returns it. */
    private static String register(String nickname, String password) throws Exception {
        // Each call takes the next counter value, padded to four digits: the first call gives
        // 13900000001 and the second 13900000002.
        String phone = "1390000" + String.format("%04d", ++phones);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_tv).performClick();
        RegisterActivity screen = start(login, RegisterActivity.class);
        type(screen, R.id.register_nick_name, nickname);
        type(screen, R.id.register_phone_number, phone);
        screen.findViewById(R.id.send_code).performClick();
        // The code exists on the server only after the send request has been answered, which this
        // toast signals.
        TestServer.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server keeps the SMS code it made for the phone; the test reads it there
        // instead of from a message.
        String code = TestServer.start().telCode(phone);
        assertNotNull(code);
        type(screen, R.id.register_code, code);
        type(screen, R.id.register_password, password);
        screen.findViewById(R.id.register_btn).performClick();
        TestServer.idleUntil(() -> screen.isFinishing());
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(screen).getResultCode());
        return phone;
    }

    /** Logs in through LoginActivity as the user would. */
    /** The launcher screen as a second start finds it (the first start shows the welcome pages). */
    private static MainActivity mainScreen() {
        // The first instance is left behind; only the second one, past the welcome pages, is
        // returned.
        Robolectric.buildActivity(MainActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MINE tab, settings icon. */
    private static SettingActivity settings() throws Exception {
        MainActivity main = mainScreen();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        // The MINE page is filled in after the tab is shown, so the settings icon is looked up
        // only once it exists.
        TestServer.idleUntil(() -> main.findViewById(R.id.setting) != null);
        main.findViewById(R.id.setting).performClick();
        return start(main, SettingActivity.class);
    }

    /** Builds the activity that from started last, with the intent it built. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Pops the last started intent and checks it targets the expected class before building
        // that screen from it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        // Screens with a list use a SuperRecyclerView with the id "list"; the inner RecyclerView
        // is what holds the rows.
        return ((SuperRecyclerView) activity.findViewById(R.id.list)).getRecyclerView();
    }

    /** A GET to the replacement server, as another client would send it. */
    private static void get(String path) throws Exception {
        // Sent straight from the test thread to the stub server, outside the app, as another
        // client's request would be. Only a 200 answer is accepted.
        HttpURLConnection connection = (HttpURLConnection) new URL(APIConstants.API_BASE + path).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, which stands in for typing; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
