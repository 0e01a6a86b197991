/*
 * Wraps a home banner, an article, a lost-pet record or a native ad as a clickable item, and
 * routes a click by bannerType. Types 1 and 2 open lost-pet web pages, and type 3 reports the
 * article link and then shares it. Every other type logs an event built from the banner's router
 * path, opens that route and reports it. Reports run on the background scheduler, and their
 * observers join the inherited disposables so they can be disposed with the item.
 */
package app.home2;

import com.google.android.gms.ads.nativead.NativeAd;
import app.banner.Banner;
import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.util3.Analytics;
import app.util3.WebNavigator;

import android.net.Uri;
import android.view.View;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.ui.lose.LostRecordsActivity;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.trivia.ArticleActivity;

import handlers.TaskDispatcher;
import observers.CallbackObserver;
import app.ads.SessionManager;
import schedulers.SchedulerPool;
import tabs.TabTextProvider;

public final class BannerClickHandler extends ClickableItem {
    /**
     * 0 by default. Callers set 1, 2 or 3 together with the matching field, and the native-ad
     * constructor sets 4.
     */
    public int bannerType = 0;
    public ArticleEntity article;
    public NativeAd source;
    public RalbeViaEntity ralbeVia;

    public BannerClickHandler(final Object o) {
        super(o);
    }

    public BannerClickHandler(final Banner item) {
        super(item);
    }

    public BannerClickHandler(final NativeAd source) {
        // The ad's hashCode becomes the banner id, which gives getBannerKey a per-ad value.
        super(new Banner(null, source.hashCode()));
        this.source = source;
        this.bannerType = 4;
    }

    /**
     * Joins the type and the banner id. For example, type 4 with id 12345 gives "4:12345", so the
     * same id under two types yields two keys.
     */
    public final String getBannerKey() {
        return this.bannerType + ":" + ((Banner) this.item).id;
    }

    /**
     * Returns null when the banner has no image; otherwise it prefixes the configured base URL to
     * the relative image path.
     */
    public final String getImageUrl() {
        if (((Banner) this.item).image == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.baseUrl);
        sb.append(((Banner) this.item).image);
        return sb.toString();
    }

    @Override
    public final void dispatchClick(final View view) {
        final int bannerType = this.bannerType;
        final Na.a_2 disposables = this.disposables;
        if (bannerType == 3) {
            final ArticleEntity article = this.article;
            final io.reactivex.Scheduler scheduler = SchedulerPool.background;
            final io.reactivex.Observable stream = SessionManager.getInstance().reportRouter(3, article.getUrl(), null).toObservable()
                    .subscribeOn(scheduler).observeOn(scheduler);
            final CallbackObserver observer = new CallbackObserver(0, new TabTextProvider(14), new TaskDispatcher(25));
            stream.subscribe(observer);
            // Adding the observer to disposables lets the owner dispose a report that is still
            // pending.
            disposables.add(observer);
            ArticleActivity.shareArticle(view, article);
        } else if (bannerType == 1) {
            final RalbeViaEntity ralbeVia = this.ralbeVia;
            final int default_STATE = ReportLostActivity.DEFAULT_STATE;
            // The lost-pet record is serialized with the shared Gson and passed under the "params"
            // key.
            WebNavigator.openWithParam("https://www.petcare.example/app/pet/lost_report?status=REPORT_VIEW", "params",
                    GsonHelper.gson.toJson(ralbeVia), view);
            Analytics.logEvent("event_banner_lost_pet");
        } else if (bannerType == 2) {
            final int default_STATE2 = LostRecordsActivity.DEFAULT_STATE;
            WebNavigator.open(view, "https://www.petcare.example/app/pet/lost_reports?mine=false");
            Analytics.logEvent("event_banner_lost_pet");
        } else {
            // Dots and slashes in the router path become underscores. For example,
            // "/pet/detail.html" logs "event_banner__pet_detail_html".
            Analytics.logEvent("event_banner_" + Uri.parse(((Banner) this.item).router).getPath().replaceAll("[./]", "_"));
            final Banner banner = (Banner) this.item;
            // Navigation happens before the report is queued. This report uses code 2 with both
            // the router and its type, whereas the article branch uses 3 and no type.
            WebNavigator.openRoute(banner.routerType, view, banner.router);
            final SessionManager reporter = SessionManager.getInstance();
            final Banner current = (Banner) this.item;
            final io.reactivex.Scheduler scheduler = SchedulerPool.background;
            final io.reactivex.Observable stream = reporter.reportRouter(2, current.router, current.routerType).toObservable()
                    .subscribeOn(scheduler).observeOn(scheduler);
            final CallbackObserver observer = new CallbackObserver(0, new TabTextProvider(14), new TaskDispatcher(25));
            stream.subscribe(observer);
            disposables.add(observer);
        }
    }
}
