/*
 * Runs the app under Robolectric the way a user would. It mixes two clocks: the main looper's fake
 * clock, moved on by idle, advance and tap, and wall-clock deadlines that give the stub backend's
 * network threads real time to answer. nextIntent pops the activities the app asked to start, next
 * and waitFor create them, and open also records them for later teardown. freshProcess resets the
 * app's process-wide singletons through reflection, so each test starts as on a fresh install.
 */
package com.fenvidor.matchat.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.ZIMKit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import stub.backend.StubBackend
import java.io.File
import java.time.Duration

/**
 * Runs the app as a person would under Robolectric: starts the stub backend, points the app at it,
 * lets the main looper and the network threads run, and follows the activities the app starts.
 */
object AppDriver {

    /** Starts the stub backend (once) and points ApiManager at it. */
    fun startBackend(): String = StubBackend.start().also { System.setProperty("matchat.baseUrl", it) }

    /** Grants the app's runtime permissions, as a person who allowed them earlier. */
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
    )

    /**
     * Lets the main looper run, [ms] of clock time at most, while network threads finish their work.
     * With the frame clock paused (ShadowChoreographer.setPaused), a pending redraw holds the main
     * thread's posts back until its frame: each pass moves the app's clock on by one frame.
     */
    fun idle(ms: Long = 300) {
        // Works on the shadow of the main looper, the only thread whose queued work this runs.
        val looper = shadowOf(Looper.getMainLooper())
        // With the frame clock paused, one frame's delay is idled so pending draws and the posts
        // behind them run; otherwise only work already due runs.
        val pass = { if (ShadowChoreographer.isPaused()) looper.idleFor(ShadowChoreographer.getFrameDelay()) else looper.idle() }
        // The deadline is wall-clock time because the network threads run in real time; with the
        // default 300 ms, that gives roughly fifteen passes.
        val end = System.currentTimeMillis() + ms
        do {
            pass()
            // The sleep gives background threads real time to post their results to the main
            // looper.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // One more pass after the deadline runs whatever arrived during the last sleep.
        pass()
    }

    /** Moves the app's clock on by [duration], running what falls due (timeouts, countdowns). */
    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // the device's media player: every video or sound the app plays is a 10 s clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        // setup() takes the activity through create, start and resume; the result is not recorded
        // anywhere for teardown.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Creates and resumes [cls] with [intent], kept in [opened] so the test can end it. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent?, opened: MutableCollection<in ActivityController<T>>): T {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) } // as in launch
        // The 800 ms idle lets the new screen's first requests answer before the caller looks at
        // it.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it; idle(800) }.get()
    }

    /** Opens the next screen the app asked for, which must be a [cls]; kept in [opened]. */
    fun <T : Activity> openNext(cls: Class<T>, opened: MutableCollection<in ActivityController<T>>): T {
        // Missing the screen is an assertion failure, so it reports as a test failure.
        val intent = nextIntent() ?: throw AssertionError("${cls.simpleName} did not open")
        // A different activity fails with a message naming the class that opened instead.
        check(intent.component!!.className == cls.name) { "opened ${intent.component!!.className}" }
        return open(cls, intent, opened)
    }

    /** A tap as a person makes it, past the app's one-second click throttle, and what it sets off. */
    fun tap(view: View) {
        // Two seconds of fake clock pass before each click, so the one-second throttle never
        // swallows two taps in a row.
        advance(Duration.ofSeconds(2))
        view.performClick()
        // A full second of idling lets the click's requests and screen changes complete.
        idle(1000)
    }

    /** Lays a view out at a phone's size, so lists and pagers create their rows. */
    fun layOut(view: View) {
        // The width is exactly 1080 px and the height at most 4000 px, so wrap-content lists
        // create their visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Lets the app and the servers work until [done] holds (the backend answers on other threads), 5 s at most. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polling through idle keeps main-looper work running; when 5 s pass, it returns without
        // failing.
        while (!done() && System.currentTimeMillis() < end) idle(50)
    }

    /** The next activity the app asked to start, created and resumed; null when none within [ms]. */
    fun next(ms: Long = 5000): Activity? {
        val intent = nextIntent(ms) ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The intent of the next activity the app asked to start, the activity not created; null when none within [ms]. */
    fun nextIntent(ms: Long = 5000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // nextStartedActivity removes the intent from the queue, so each request is seen only
            // once.
            val intent = app.nextStartedActivity
            // An intent without a component has no activity in the app; it is logged and skipped,
            // and the wait goes on.
            if (intent != null && intent.component == null) println("not opened (no activity in the app): $intent")
            else if (intent != null) return intent
            idle(50)
        }
        return null
    }

    /** Follows started activities until one of type [cls] opens. */
    fun <T : Activity> waitFor(cls: Class<T>, ms: Long = 10000): T {
        val end = System.currentTimeMillis() + ms
        val seen = mutableListOf<String>()
        while (System.currentTimeMillis() < end) {
            // Only the remaining time is passed on, so the whole wait stays within ms; when no
            // activity comes within that time, the loop breaks.
            val next = next(end - System.currentTimeMillis()) ?: break
            // The names of the screens passed on the way go into the failure message.
            seen += next.javaClass.simpleName
            if (cls.isInstance(next)) return cls.cast(next)!!
        }
        throw AssertionError("${cls.simpleName} did not open; opened: $seen")
    }

    /** The texts a person sees on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is hidden, so a hidden subtree is
            // skipped as a whole.
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // At least 1 px each way, since createBitmap rejects a zero width or height before layout.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * ARouter starts once per JVM (ARouter.init does nothing the second time), so after the first
     * test it would start activities through that test's Application, where this test never sees
     * them. Points it at this test's Application and main looper; call it in @Before.
     */
    fun resetRouter() {
        val app = RuntimeEnvironment.getApplication()
        // Both classes hold the context in a static mContext field, so both are replaced.
        for (name in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"))
            Class.forName(name).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // A new handler on this test's main looper makes routed starts run where idle reaches
        // them.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler")
            .apply { isAccessible = true }.set(null, android.os.Handler(Looper.getMainLooper()))
    }

    /**
     * The IM kit is a process-wide singleton: screens an earlier test left open are still
     * registered for its events. Drops those registrations; call it in @Before.
     */
    fun resetImHandlers() {
        // Both lists are cleared in place on the singleton, so screens from earlier tests no
        // longer receive IM events or sent callbacks.
        val core = com.fenvidor.matchat.zego.services.internal.ZIMKitCore.getInstance()
        (core.javaClass.getDeclaredField("eventHandlers").apply { isAccessible = true }.get(core) as MutableList<*>).clear()
        (core.javaClass.getDeclaredField("sentListeners").apply { isAccessible = true }.get(core) as MutableList<*>).clear()
    }

    /**
     * What a new process of the app starts with, for @Before: the stub backend started and empty,
     * the IM server empty, and the app's process-wide state (config cache, preferences, the stored
     * session, EventBus and IM subscribers, ARouter's context) as a fresh install has it; permissions granted.
     */
    fun freshProcess() {
        // The backend must be up before idling, so leftover requests from an earlier test get an
        // answer.
        startBackend()
        // work an earlier test left in flight (a request, a splash) lands here, not in this test
        idle(200)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Popping until null discards every start request left from earlier work.
        while (app.nextStartedActivity != null) continue
        StubBackend.reset()
        // The local IM server is emptied as well as the backend, so accounts and messages from
        // earlier tests are gone.
        im.zego.zim.ZIM.resetLocalServer()
        // The cloud config cache is static, and the splash tests expect it to be empty before
        // loading.
        com.fenvidor.matchat.cloud.BaseConfigViewModel.dataCacheMap.clear()
        (com.fenvidor.matchat.utils.sp.SpUtils::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            .get(com.fenvidor.matchat.utils.sp.SpUtils) as android.content.SharedPreferences).edit().clear().commit()
        // UserInfoManager's values are cached in its (JVM-wide) delegates: a test starts logged out
        UserInfoManager.auth = ""
        // These are set after the preferences are cleared, because the delegates keep their values
        // apart from the stored file.
        UserInfoManager.imToken = ""
        UserInfoManager.userInfoBean = UserDetailBean()
        // the local database (user names cached by id, say-hi marks, free-call records) reopens empty
        // PictureSelector ignores an open within 600 ms of its last one, a static time on the fake clock
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val dao = com.fenvidor.matchat.greenDao.DaoManager.getInstance()
        // A null session makes DaoManager open a new one on its next use.
        dao.javaClass.getDeclaredField("daoSession").apply { isAccessible = true }.set(dao, null)
        // The IM kit disconnects, so no test starts with an IM user logged in.
        ZIMKit.disconnectUser()
        // screens earlier tests left open still listen on EventBus and the IM kit (one per JVM)
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        (org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
            .get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        // The kit's handler lists are cleared only after the disconnect.
        resetImHandlers()
        resetRouter()
        grantPermissions()
    }
}
