/*
 * Builds the main screen: a navigation drawer, app-bar action buttons, banner and award image
 * sliders, and a three-tab area for notices, guides and events. The sliders are filled once by
 * reset() from the lists held in UserData. The three notice lists are restored from the intent or
 * the saved bundle and then replaced by a network request at the end of onCreate.
 * resetMainSupportLayout() fills the container's fixed set of row views from the list of whichever
 * tab is selected. Firebase message extras arriving through onCreate or onNewIntent open an alert
 * dialog, and the back key closes the drawer first and otherwise has to be pressed twice within
 * 2000 ms to leave.
 */
package com.ixleren.app.fanpoint.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.awards.AwardsDetailActivity
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.common.PermissionNoticeDialog
import com.ixleren.app.fanpoint.common.ServiceAlertDialogActivity
import com.ixleren.app.fanpoint.databinding.ActivityMainBinding
import com.ixleren.app.fanpoint.firebase.SendNotification
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.BannerInfo
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.support.NoticeActivity
import com.ixleren.app.fanpoint.support.NoticeItemView
import com.ixleren.app.fanpoint.util.VersionUtils
import okhttp3.Headers

/**
 * Every listener field below is created during construction, before onCreate runs, so each one can
 * be attached in onCreate. None of them reads binding until it is actually called.
 */
class MainActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityMainBinding
    // Notice정보
    private var noticeInfos: ArrayList<NoticeInfo>? = null
    /**
     * Like noticeInfos, a null list and an empty list both make the tab show the no-contents text.
     */
    private var guideInfos: ArrayList<NoticeInfo>? = null
    private var eventInfos: ArrayList<NoticeInfo>? = null

    /**
     * Reads all three lists from intent extras under the Constant keys. A null intent or a missing
     * extra sets that list to null and replaces any earlier value.
     */
    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        noticeInfos = intent?.getParcelableArrayListExtra(Constant.noticeInfos)
        guideInfos = intent?.getParcelableArrayListExtra(Constant.guideInfos)
        eventInfos = intent?.getParcelableArrayListExtra(Constant.eventInfos)
    }

    /**
     * Mirrors onSaveToBundle under the same three keys, so a list that was null when saved comes
     * back as null.
     */
    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        noticeInfos = bundle?.getParcelableArrayList(Constant.noticeInfos)
        guideInfos = bundle?.getParcelableArrayList(Constant.guideInfos)
        eventInfos = bundle?.getParcelableArrayList(Constant.eventInfos)
    }

    /**
     * Writes the lists under the keys that onRestoreFromBundle reads back. Null lists are stored
     * as null entries.
     */
    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelableArrayList(Constant.noticeInfos, noticeInfos)
        bundle?.putParcelableArrayList(Constant.guideInfos, guideInfos)
        bundle?.putParcelableArrayList(Constant.eventInfos, eventInfos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later binding access in this class depends on this assignment, so it must come
        // before any listener or slider setup.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        // Toolbar 사용설정
        setSupportActionBar(binding.incAppBar.toolbar)
        setToolbarTitle(getString(R.string.title_fanpoint))

        // 닫기, 마이페이지 버튼 리스너 등록
        binding.incNav.incTop.ivMenuMypage.setOnClickListener(navClickListener)
        binding.incNav.incTop.ivNavGoback.setOnClickListener(navClickListener)
        binding.incNav.incAwards.root.setOnClickListener(navClickListener)     // 영상메시지
        binding.incNav.incCharge.root.setOnClickListener(navClickListener)     // fan point 충전
        binding.incNav.incUseHistory.root.setOnClickListener(navClickListener) // fan point 사용내역
        binding.incNav.incSupport.root.setOnClickListener(navClickListener)    // 공지/안내/이벤트
        binding.incNav.incStore.root.setOnClickListener(navClickListener)      // 상품구매
        binding.incNav.incDonate.root.setOnClickListener(navClickListener)     // 기부하기

        // 액션리스너 등록
        binding.incAppBar.incMainAction.rlCharge.setOnClickListener(mainActionClickListener)  // 충전
        binding.incAppBar.incMainAction.rlStore.setOnClickListener(mainActionClickListener)   // 상품구매
        binding.incAppBar.incMainAction.rlHistory.setOnClickListener(mainActionClickListener) // 사용내역
        binding.incAppBar.incMainAction.rlDonate.setOnClickListener(mainActionClickListener)  // 기부

        // Navigation drawer 연동 ActionBarDrawerToggle 추가
        val drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout,
            binding.incAppBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // The toggle is registered as a drawer listener so that the drawer's open and close events
        // reach it.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // 기존 header icon을 Menu icon으로 교체
        drawerToggle.isDrawerIndicatorEnabled = false
        // Once the drawer indicator is disabled, the toggle no longer opens the drawer by itself
        // when the icon is tapped. The custom navigation click listener set next takes over that
        // job.
        drawerToggle.setHomeAsUpIndicator(R.drawable.gnr_btn_menu)
        // navigation head icon Click Listener 설정
        drawerToggle.setToolbarNavigationClickListener(toolbarNavigationClickListener)
        // navigation item Click Listener 설정
        binding.navView.setNavigationItemSelectedListener(navigationItemSelectedListener)

        // Banner Slider 동작 멈춤
        binding.incAppBar.sliderBanner.stopAutoCycle()
        // Awards Slider 동작 멈춤
        binding.incAppBar.sliderAwards.stopAutoCycle()

        // 공지/안내/이벤트 TabLayout 초기화
        val tabLayout: TabLayout = binding.incAppBar.incSupport.tabLayout
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.label_tab_notice))) // 공지
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.label_tab_guide)))  // 안내
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.label_tab_event))) // 이벤트
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The listener is attached after the tabs are added. Adding the first tab already selected
        // tab 0, so no onTabSelected fires for it, and the rows are first filled when
        // connectGetMainNotices gets its response or failure.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // The sliders and the version text are filled before any dialog is shown or the request is
        // sent.
        reset()
        showNotification(intent)
        showPermissionNotice()

        connectGetMainNotices()
    }

    /**
     * Only the notification extras of the new intent are used. The sliders and the notice lists
     * are left as they are.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showNotification(intent)
    }

    // 네비게이션 메뉴 클릭 리스너
    private val navClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.ivMenuMypage -> {
                // 마이페이지
                    closeNavigation()
                    gotoMypage()
                }
                R.id.ivNavGoback -> {
                // 메뉴 닫기
                    closeNavigation()
                }
                R.id.incAwards -> {
                // 영상메시지
                    closeNavigation()
                    gotoAwards()
                }
                R.id.incCharge -> {
                // fan point 충전
                    closeNavigation()
                    gotoCharge()
                }
                R.id.incUseHistory -> {
                // fan point 사용내역
                    closeNavigation()
                    gotoPointUseHistory()
                }
                R.id.incSupport -> {
                // 공지/안내/이벤트
                    closeNavigation()
                    gotoSupport()
                }
                R.id.incStore -> {
                // 상품구매
                    closeNavigation()
                    gotoStore()
                }
                R.id.incDonate -> {
                // 기부하기
                    closeNavigation()
                    gotoDonate()
                }
            }
        }
    }

    /**
     * The drawer is checked first, so when it is already closed no close is requested.
     */
    private fun closeNavigation() {
        val drawer = binding.drawerLayout
        if(drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
    }

    // 충전, 상품구매, 사용내역, 기부(액션리스너)
    private val mainActionClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
        // 액션 버튼 클릭
            when(v?.id) {
                R.id.rlCharge -> {
                // 충전
                    gotoCharge()
                }
                R.id.rlStore -> {
                // 상품구매
                    gotoStore()
                }
                R.id.rlHistory -> {
                // 사용내역
                    gotoPointUseHistory()
                }
                R.id.rlDonate -> {
                // 기부
                    gotoDonate()
                }
            }
        }
    }

    // 네비게이션 드로어 head Toolbar를 클릭하면 발생하는 이벤트 리스너
    private val toolbarNavigationClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if(binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    // 네비게이션 드로어 item 클릭 이벤트 리스너
    private val navigationItemSelectedListener = object : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }
    }

    /**
     * 백 버튼을 빠르게 2번 누를 경우 어플리케이션 종료
     */
    private var backKeyPressedTime : Long = 0
    /**
     * backKeyPressedTime starts at 0, so the first press always produces a gap above 2000 and
     * shows the toast. For example, a press at 10,000 ms stores that time, and a second press at
     * 11,500 ms (a gap of 1,500) falls through to super and leaves. A second press at 13,000 ms (a
     * gap of 3,000) only stores the new time and shows the toast again. A gap of exactly 2000 also
     * leaves.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val curTime = System.currentTimeMillis()
            val gapTime = curTime - backKeyPressedTime
            if (gapTime > 2000) {
                backKeyPressedTime = curTime
                showToast(getString(R.string.message_confirm_finish))
                return
            }
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * The my-page item starts navigation but still falls through, so every item returns the result
     * of super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == R.id.action_mypage) {
            gotoMypage()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Firebase Notification 수신시 Dialog 표시
     */
    private fun showNotification(intent: Intent?) {
    // Noti from Firebase
        intent?.run {
            val body = this.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
            val type = this.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)
            if(!(body.isNullOrEmpty())) {
                ServiceAlertDialogActivity.showDialog(this@MainActivity, body, type)
            }
        }
    }

    /**
     * 권한사용 안내를 아직 확인하지 않았으면 안내 Dialog를 표시합니다.
     */
    private fun showPermissionNotice() {
    // 환경설정 읽기
        val appPref = getSharedPreferences(Constant.USER_PREFERENCE, MODE_PRIVATE)
        val permissionNotice = appPref.getBoolean(Constant.permissionNotice, false)
        if(!permissionNotice) PermissionNoticeDialog(this).show()
    }

    /**
     * Each slider is emptied before being refilled, so calling this again does not duplicate
     * slides. A null list in UserData leaves that slider empty.
     */
    private fun reset() {
    // Awards
        binding.incAppBar.sliderAwards.removeAllSliders()
        UserData.getInstance().awardInfos?.run {
            for (awardInfo in this) {
                addSliderAwards(awardInfo)
            }
        }

    // Banners
        binding.incAppBar.sliderBanner.removeAllSliders()
        UserData.getInstance().bannerInfos?.run {
            for (bannerInfo in this) {
                addBanner(bannerInfo)
            }
        }

    // Version
        binding.incNav.incVersion.tvVersion.text = VersionUtils.getVersionStr()
    }

    /**
     * The language-specific list is checked second, so its first image wins over the default one.
     * For example, images [A] and langImages [B] give B, an empty langImages gives A, and when
     * both are null or empty no slide is added. The whole BannerInfo is put in the slide's bundle
     * so that the click handler can read its link.
     */
    private fun addBanner(bannerInfo: BannerInfo?) {
        var imageInfo: ImageInfo? = null
        bannerInfo?.images?.run {
        // 기본이미지
            if(this.isNotEmpty()) {
                imageInfo = this[0]
            }
        }
        bannerInfo?.langImages?.run {
        // 언어별
            if(this.isNotEmpty()) {
                imageInfo = this[0]
            }
        }
        imageInfo?.run {
            DefaultSliderView(this@MainActivity)
                .description("")
                .image(this.url)
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(bannerSliderClick)
                .also {
                    val bundle = Bundle()
                    bundle.putParcelable(Constant.bannerInfo, bannerInfo)
                    it.bundle(bundle)
                }.also {
                    // 배너
                    binding.incAppBar.sliderBanner.addSlider(it)
                }
        }
    }

    /**
     * Opens the banner's androidLink with ACTION_VIEW. Any exception from parsing or starting the
     * activity, such as no app handling the link, is caught and reported with the unknown-error
     * toast. A slide without a bundle or a BannerInfo does nothing.
     */
    private val bannerSliderClick = object : BaseSliderView.OnSliderClickListener {
        override fun onSliderClick(slider: BaseSliderView?) {
            try {
                slider?.bundle?.run {
                    getParcelable<BannerInfo>(Constant.bannerInfo)?.run {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.androidLink))
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(getString(R.string.error_unknown))
            }
        }
    }

    /**
     * Follows the same rule as addBanner: the first image of mainLangImages replaces the first
     * image of mainImages. When neither list has an image, no slide is added for that award.
     */
    private fun addSliderAwards(awardInfo: AwardInfo?) {
        var imageInfo: ImageInfo? = null
        awardInfo?.mainImages?.run {
            if(this.isNotEmpty()) {
                imageInfo = this[0]
            }
        }
        awardInfo?.mainLangImages?.run {
            if(this.isNotEmpty()) {
                imageInfo = this[0]
            }
        }
        imageInfo?.run {
            DefaultSliderView(this@MainActivity)
                .description("")
                .image(this.url)
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(awardSliderClick)
                .also {
                    val bundle = Bundle()
                    bundle.putParcelable(Constant.awardInfo, awardInfo)
                    it.bundle(bundle)
                }.also {
                    // 어워드 슬라이더
                    binding.incAppBar.sliderAwards.addSlider(it)
                }
        }
    }

    /**
     * Passes the AwardInfo stored by addSliderAwards on to AwardsDetailActivity under the same
     * Constant key. Unlike the banner handler, this one has no try/catch.
     */
    private val awardSliderClick = object : BaseSliderView.OnSliderClickListener {
    // 어워즈 클릭이벤트
        override fun onSliderClick(slider: BaseSliderView?) {
            slider?.bundle?.run {
                getParcelable<AwardInfo>(Constant.awardInfo)?.run {
                    val intent = Intent(this@MainActivity, AwardsDetailActivity::class.java)
                    intent.putExtra(Constant.awardInfo, this)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Relies on the row's tag holding the NoticeInfo that resetMainSupportLayout stored for that
     * row, and passes it to NoticeActivity.
     */
    private val mainSupportClickListener = object : View.OnClickListener {
    // 공지/안내/이벤트 클릭 리스너
        override fun onClick(v: View?) {
            val noticeInfo = v?.tag as NoticeInfo
            val intent = Intent(this@MainActivity, NoticeActivity::class.java).also {
                it.putExtra(Constant.noticeInfo, noticeInfo)
            }
            startActivity(intent)
        }
    }

    /**
     * The number of rows comes from the container's child count, not from the list size. For
     * example, with 5 child rows and 3 notices, rows 0 to 2 get data and become visible, and rows
     * 3 and 4 are made INVISIBLE. With 7 notices only the first 5 are shown. A tab position other
     * than 0, 1 or 2 changes nothing, and one NoticeItemView instance fills every row.
     */
    private fun resetMainSupportLayout(position: Int) {
        val noticeItemView = NoticeItemView()
        val container = binding.incAppBar.incSupport.llNoticeContainer
        val childCnt = container.childCount

        when(position) {
            0 -> {
            // 공지 Tab
                with(binding.incAppBar.incSupport) {
                    // The no-contents text is hidden with GONE when the list has items. The rows
                    // are still walked either way, so every row is hidden when the list is empty.
                    tvNoContents.visibility = if(noticeInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The loop variable is the row index and shadows the tab position parameter
                    // inside this block.
                    for(position in 0 until childCnt) {
                        container.getChildAt(position).also {
                            it.setOnClickListener(mainSupportClickListener)
                            // The size check keeps the index inside the list. Rows past the end
                            // keep their old tag but are hidden.
                            if(noticeInfos != null && noticeInfos!!.size > position) {
                                noticeInfos!![position].run {
                                    it.tag = this
                                    noticeItemView.set(it, this)
                                    it.visibility = View.VISIBLE
                                }
                            } else it.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // The guide tab follows the same row rules as the notice tab, applied to guideInfos.
            1 -> {
            // 안내 Tab
                with(binding.incAppBar.incSupport) {
                    tvNoContents.visibility = if(guideInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                    for (position in 0 until childCnt) {
                        container.getChildAt(position).also {
                            it.setOnClickListener(mainSupportClickListener)
                            if (guideInfos != null && guideInfos!!.size > position) {
                                guideInfos!![position].run {
                                    it.tag = this
                                    noticeItemView.set(it, this)
                                    it.visibility = View.VISIBLE
                                }
                            } else {
                                it.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
            // The event tab follows the same row rules, applied to eventInfos.
            2 -> {
            // 이벤트 Tab
                with(binding.incAppBar.incSupport) {
                    tvNoContents.visibility = if(eventInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                    for (position in 0 until childCnt) {
                        container.getChildAt(position).also {
                            it.setOnClickListener(mainSupportClickListener)
                            if (eventInfos != null && eventInfos!!.size > position) {
                                eventInfos!![position].run {
                                    it.tag = this
                                    noticeItemView.set(it, this)
                                    it.visibility = View.VISIBLE
                                }
                            } else {
                                it.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a change of selection redraws the rows. Selecting the current tab again, or leaving a
     * tab, does nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) { resetMainSupportLayout(tab.position) }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * 메인 화면에서 사용하는 공지/안내/이벤트 요청
     */
    private fun connectGetMainNotices() {
        // Both callbacks redraw the rows for the currently selected tab. Right after onCreate that
        // is tab 0, which was selected automatically when the first tab was added.
        reqGetMainNotices(object : NetworkCallback<ApiRes.GetNotices> {
            // A null response clears all three lists, so the selected tab shows the no-contents
            // text. The layout is redrawn for the selected tab.
            override fun onResponse(res: ApiRes.GetNotices?, headers: Headers) {
                noticeInfos = res?.noticeInfos
                guideInfos = res?.guideInfos
                eventInfos = res?.eventInfos
                resetMainSupportLayout(binding.incAppBar.incSupport.tabLayout.selectedTabPosition)
            }
            // On a failure the lists keep whatever they already had, and the selected tab shows them.
            override fun onFailure(error: String) {
                resetMainSupportLayout(binding.incAppBar.incSupport.tabLayout.selectedTabPosition)
            }
        })
    }
}
