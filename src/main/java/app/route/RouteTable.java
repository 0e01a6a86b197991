/*
 * Fills a shared route registry with a fixed table that maps app URLs to the fully qualified names
 * of the activity classes that open them. The single static method only calls
 * RouteRegistry.addRouteItem once per entry, each time with a new RouteItem built from a URL, a
 * class name and two empty strings. It reads no input and returns nothing. Every URL shares the
 * same scheme, host and /app prefix. All resulting state lives in RouteRegistry, so anything that
 * resolves these URLs sees the entries only after registerRoutes has run.
 */
package app.route;

import com.therouter.router.RouteItem;

import router.RouteRegistry;

/**
 * Has no fields and keeps no instance state; the class is final and only holds the static
 * registration call.
 */
public final class RouteTable {
    /**
     * Each call builds a fresh RouteItem for every entry and hands it to the registry. The method
     * keeps no flag against repeat calls, so a second call submits the whole set again, and how
     * duplicates are treated is up to RouteRegistry. Targets are given as strings, not class
     * literals. Renaming or moving an activity therefore still compiles but leaves its entry
     * naming a class that no longer exists, so update the matching string here whenever a target
     * class moves.
     */
    public static void registerRoutes() {
        // Entries are grouped by the package of the target class, not by URL. The groups run from
        // widget and web down through the ui subpackages, then classes directly in ui, and finally
        // the activity packages. Put a new entry inside its package's group to keep that layout.
        // The last two constructor arguments are empty strings on every line.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/image_preview", "com.garlador.client.widget.albums.ImagePreviewActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/webview", "com.garlador.client.ui.web.WebViewActivity", "", ""));
        // This path and the shorter game/walking path below both name GameMainActivity, so two
        // URLs lead to the same class. Changing that target means editing both lines.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/game/walking/join", "com.garlador.client.ui.obtaRio.GameMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/game/walking", "com.garlador.client.ui.obtaRio.GameMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/walking/record", "com.garlador.client.ui.walk.WalkRecordActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/walking/rank/info", "com.garlador.client.ui.walk.WalkRankPetInfoActivity", "", ""));
        // In this walking group, the longer rank/info path is registered before rank. The table
        // does not keep that longer-first order everywhere: setting, reminder, pet/edit, the notes
        // paths and activity/referrer all list the shorter path first. Don't rely on that order
        // when adding or moving an entry.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/walking/rank", "com.garlador.client.ui.walk.WalkRankActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/walking/index", "com.garlador.client.ui.walk.WalkMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/records", "com.garlador.client.ui.vip.VIPRecordsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/details", "com.garlador.client.ui.vip.VIPDetailsActivity", "", ""));
        // The bundle path extends premium/subscribe by one segment but targets a different class,
        // VIPAndBagsActivity, while its parent path goes to VIPActivity.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/subscribe/poopBagsBundle", "com.garlador.client.ui.vip.VIPAndBagsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/subscribe", "com.garlador.client.ui.vip.VIPActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/coupons/redeem", "com.garlador.client.ui.vip.RedeemGiftActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/premium/coupons", "com.garlador.client.ui.vip.CouponActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/trivia/article", "com.garlador.client.ui.trivia.ArticleActivity", "", ""));
        // These pet/edit/weight paths target classes in the testing package, not the pet package.
        // URL prefixes don't reliably show where a target lives, so check the class string itself
        // before moving or renaming anything.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/weight/wizard", "com.garlador.client.ui.testing.SetWeightWizardActivity", "", ""));
        // Registered right after the wizard path that extends it, and both target separate
        // classes: SetWeightActivity here, SetWeightWizardActivity above.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/weight", "com.garlador.client.ui.testing.SetWeightActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/testing/bcs/goal", "com.garlador.client.ui.testing.BCSWeightGoalActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/testing/bcs/records", "com.garlador.client.ui.testing.BCSRecordsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/testing/bcs", "com.garlador.client.ui.testing.BCSMainActivity", "", ""));
        // check_in uses an underscore, while entries such as personalInfo and poopBagsBundle use
        // camel case and others use slashes. Each path is passed exactly as written, so a new or
        // changed link should copy the spelling registered here rather than assume one style.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/check_in", "com.garlador.client.ui.task.CheckInActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/tarot/result", "com.garlador.client.ui.tarot.TarotResultActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/tarot", "com.garlador.client.ui.tarot.PetTarotActivity", "", ""));
        // bind_account sits directly under /app even though its target is in the setting package,
        // next to paths that do use the setting/ prefix.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/bind_account", "com.garlador.client.ui.setting.SocialAccountsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/setting", "com.garlador.client.ui.setting.SettingActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/personalInfo", "com.garlador.client.ui.setting.PersonalInfoActivity", "", ""));
        // Unlike the walking and premium groups, the bare setting path is registered before its
        // longer setting/notification, setting/units and setting/language paths.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/setting/notification", "com.garlador.client.ui.setting.NotificationsSettingActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/setting/units", "com.garlador.client.ui.setting.MeasurementUnitsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/setting/language", "com.garlador.client.ui.setting.LanguageActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/account", "com.garlador.client.ui.setting.AccountActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/about", "com.garlador.client.ui.setting.AboutActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/reminder/index", "com.garlador.client.ui.reminders.RemindersListActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/reminder/info", "com.garlador.client.ui.reminders.RemindersInfoActivity", "", ""));
        // The bare reminder path opens the read-only class and comes before reminder/edit, which
        // opens the detail class. The same read-only then edit pairing repeats for vet_visit,
        // vaccination, note_other, grooming, deworming and check_up further down.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/reminder", "com.garlador.client.ui.reminders.ReminderReadOnlyActivity", "", ""));
        // reminder/edit is registered after reminder/info and the bare reminder path, so this
        // group also lists shorter paths before longer ones.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/reminder/edit", "com.garlador.client.ui.reminders.ReminderDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/question/weight", "com.garlador.client.ui.question.WeightQuestionActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/question/doc", "com.garlador.client.ui.question.PetDocQuestionActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/question/mood", "com.garlador.client.ui.question.MoodQuestionActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/index", "com.garlador.client.ui.post.PostsMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/user/pets", "com.garlador.client.ui.post.PostPetsListActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/user/follow", "com.garlador.client.ui.post.PostFollowActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/user", "com.garlador.client.ui.post.FilterUserPostsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/retailer", "com.garlador.client.ui.post.FilterRetailerPostsActivity", "", ""));
        // post/detail and post/filter on the next line both target FilterPostsActivity. A change
        // to either target has to be made on both lines, or the two URLs will start opening
        // different classes.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/detail", "com.garlador.client.ui.post.FilterPostsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/filter", "com.garlador.client.ui.post.FilterPostsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/pet", "com.garlador.client.ui.post.FilterPetPostsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/poopBags/subscribe", "com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/qrcode", "com.garlador.client.ui.pet.PetQRCodeActivity", "", ""));
        // edit_v2 and the plain pet/edit path below are separate entries targeting
        // PetInfoV2Activity and PetInfoActivity. Both stay registered, so each URL keeps opening
        // its own class.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit_v2", "com.garlador.client.ui.pet.PetInfoV2Activity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/setting", "com.garlador.client.ui.pet.PetInfoSettingActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/info", "com.garlador.client.ui.pet.PetInfoReadOnlyActivity", "", ""));
        // The pet/edit subpaths are spread across package groups: health, grooming, diet and
        // behavior follow here, but weight sits in the testing group above and date in the family
        // group below. Search the whole table for pet/edit before adding another one.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit", "com.garlador.client.ui.pet.PetInfoActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/health", "com.garlador.client.ui.pet.PetHealthActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/grooming", "com.garlador.client.ui.pet.PetGroomingActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/doc/print", "com.garlador.client.ui.pet.PetDocViewerActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/tip", "com.garlador.client.ui.pet.PetDocTipActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/diet", "com.garlador.client.ui.pet.PetDietActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/behavior", "com.garlador.client.ui.pet.PetBehaviorActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/list", "com.garlador.client.ui.pet.AllPetsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/add", "com.garlador.client.ui.pet.AddPetActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/subscribe/order/records", "com.garlador.client.ui.orders.OrderRecordsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/subscribe/order/confirm", "com.garlador.client.ui.orders.ConfirmOrderActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/notification", "com.garlador.client.ui.notifications.NotificationsActivity", "", ""));
        // vet_visit is the first of several bare paths whose target is a ReadOnly class; the /edit
        // variant on the following line targets the matching Detail class in the same notes
        // package.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/vet_visit", "com.garlador.client.ui.notes.VetVisitReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/vet_visit/edit", "com.garlador.client.ui.notes.VetVisitDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/vaccination", "com.garlador.client.ui.notes.VaccinationReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/vaccination/edit", "com.garlador.client.ui.notes.VaccinationDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/notes/index", "com.garlador.client.ui.notes.NotesListActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/note_other", "com.garlador.client.ui.notes.NoteOtherReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/note_other/edit", "com.garlador.client.ui.notes.NoteOtherDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/grooming", "com.garlador.client.ui.notes.GroomingReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/grooming/edit", "com.garlador.client.ui.notes.GroomingDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/notes/export", "com.garlador.client.ui.notes.ExportNotesActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/deworming", "com.garlador.client.ui.notes.DewormingReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/deworming/edit", "com.garlador.client.ui.notes.DewormingDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/check_up", "com.garlador.client.ui.notes.CheckUpReadOnlyActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/check_up/edit", "com.garlador.client.ui.notes.CheckUpDetailActivity", "", ""));
        // pet/index belongs to the moments package. pet/image_preview on the next line targets
        // ImagesPreviewActivity, which is not the ImagePreviewActivity that the top-level
        // image_preview path opens.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/index", "com.garlador.client.ui.moments.PetHomeActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/image_preview", "com.garlador.client.ui.moments.ImagesPreviewActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/meitu/share", "com.garlador.client.ui.meitu.MeituShareActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/art/index", "com.garlador.client.ui.meitu.ArtMainActivity", "", ""));
        // This is the only target under the libmeitu package; the other targets sit under widget,
        // ui or activity. Its share companion on the next line is in ui.meitu.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/photo/ai/index", "com.garlador.client.libmeitu.ui.ai.AIPhotoActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/photo/ai/share", "com.garlador.client.ui.meitu.AIPhotoShareActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/lost_report", "com.garlador.client.ui.lose.ReportLostActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/lost_flyer", "com.garlador.client.ui.lose.PetFlyerActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/lost_reports", "com.garlador.client.ui.lose.LostRecordsActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/lost_edit", "com.garlador.client.ui.lose.LoseEditActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/third_login", "com.garlador.client.ui.login.ThirdLoginActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/register/option", "com.garlador.client.ui.login.RegisterOptionActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/register/guide", "com.garlador.client.ui.login.RegisterGuideActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/register", "com.garlador.client.ui.login.RegisterActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/login", "com.garlador.client.ui.login.LoginActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/forgot_password", "com.garlador.client.ui.login.ForgotPasswordActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/change_password", "com.garlador.client.ui.login.ChangePasswordActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/feedback", "com.garlador.client.ui.feedback.FeedbackActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/favorites", "com.garlador.client.ui.favorites.MyFavoritesListActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/familyShare/index", "com.garlador.client.ui.familyShare.FamilyShareMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/familyShare/edit", "com.garlador.client.ui.familyShare.FamilyShareEditActivity", "", ""));
        // family/join uses the singular family segment while its siblings use familyShare, yet it
        // targets FamilyShareCodeActivity in the same familyShare package.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/family/join", "com.garlador.client.ui.familyShare.FamilyShareCodeActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/familyShare/joined", "com.garlador.client.ui.familyShare.FamilyJoinedActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/familyShare/invite", "com.garlador.client.ui.familyShare.FamilyInviteActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/familyShare/list", "com.garlador.client.ui.familyShare.FamiliesListActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/main/stay_with_me", "com.garlador.client.ui.family.StayWithMeActivity", "", ""));
        // pet/edit/date targets SetDateActivity in the family package, another pet/edit path that
        // lies outside the pet group.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/pet/edit/date", "com.garlador.client.ui.family.SetDateActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/main/pet_birthday", "com.garlador.client.ui.family.PetBirthdayActivity", "", ""));
        // The pet_card/edit path goes to a class in the wasteBag package, while pet_card/index a
        // few lines down goes to the card package. The two halves of this path pair live in
        // different packages.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/pet_card/edit", "com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity", "", ""));
        // device/record targets a tag class even though its path doesn't mention id_tag, unlike
        // the three id_tag entries that follow.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/record", "com.garlador.client.ui.device.tag.TagScanRecordActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/id_tag/index", "com.garlador.client.ui.device.tag.TagMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/id_tag/code", "com.garlador.client.ui.device.tag.TagActivationCodeActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/id_tag/edit", "com.garlador.client.ui.device.tag.IDTagBindActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/pet_card/index", "com.garlador.client.ui.device.card.PetCardMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/scan", "com.garlador.client.ui.device.ScanActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/binding", "com.garlador.client.ui.device.BindingDeviceActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/device/all", "com.garlador.client.ui.device.AllDevicesActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/camera", "com.garlador.client.ui.camera.CameraActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/business_card/edit", "com.garlador.client.ui.businessCard.EditBusinessCardActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/business_card/tip", "com.garlador.client.ui.businessCard.BusinessCardTipActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/business_card", "com.garlador.client.ui.businessCard.BusinessCardMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/badges/user", "com.garlador.client.ui.badges.MemberBadgesActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/badges", "com.garlador.client.ui.badges.AllBadgesActivity", "", ""));
        // post/report targets a class in the art package rather than the post package, even though
        // every other post/ path above goes to ui.post.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/post/report", "com.garlador.client.ui.art.PostsReportActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/art/detail", "com.garlador.client.ui.art.ArtDetailActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/ai/chat", "com.garlador.client.ui.aiChat.AiChatActivity", "", ""));
        // index and nav_page target classes directly in com.garlador.client.ui, outside any
        // feature subpackage, which is why they sit between the ui subpackage groups and the
        // activity groups.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/index", "com.garlador.client.ui.MainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/nav_page", "com.garlador.client.ui.GuidePageActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/tag_replacement", "com.garlador.client.activity.replacement.TagReplacementActivity", "", ""));
        // refer/friend opens ReferMainActivity2, while activity/referrer on the next line opens
        // ReferMainActivity. The two URLs lead to different classes, so one is not an alias for
        // the other.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/refer/friend", "com.garlador.client.activity.referrer.ReferMainActivity2", "", ""));
        // Here the shorter activity/referrer path comes before the longer
        // activity/referrer/address path that extends it.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/activity/referrer", "com.garlador.client.activity.referrer.ReferMainActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/activity/referrer/address", "com.garlador.client.activity.referrer.GiftAddressActivity", "", ""));
        // lucky_spin/prizes and activity/lottery/result target the same lottery package but use
        // unrelated URL roots, so a search by path prefix won't find both.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/lucky_spin/prizes", "com.garlador.client.activity.lottery.LuckySpinPrizesActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/activity/lottery/result", "com.garlador.client.activity.lottery.GiftResultActivity", "", ""));
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/events/index", "com.garlador.client.activity.EventsListActivity", "", ""));
        // events/index and events/details target classes directly in com.garlador.client.activity,
        // the last package group in the table. Any route added after this line belongs here only
        // if its class is in that package.
        RouteRegistry.addRouteItem(new RouteItem("https://www.petcare.example/app/events/details", "com.garlador.client.activity.EventDetailsActivity", "", ""));
    }
}
