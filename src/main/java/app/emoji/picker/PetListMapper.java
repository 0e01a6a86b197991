/*
 * Serves two interfaces. As a mapping function, kind 1 turns an article response into a type-3
 * banner, and any other kind turns a pet-post list response into a banner; both append to the
 * shared list. As a tab configurer, it names each tab after the category at its position in the
 * list.
 */
package app.emoji.picker;

import com.google.android.material.tabs.TabLayout;
import app.banner.Banner;
import app.home2.BannerClickHandler;
import app.home2.PetHomeFragment;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

public final class PetListMapper implements G4.k, Pa.c_2 {
    public final int kind;
    public final List list;

    public PetListMapper(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object apply(Object just) {
        switch (this.kind) {
            case 1: {
                ResponseData response = (ResponseData) just;
                List<BannerClickHandler> banners = this.list;
                int DEFAULT_STATE = PetHomeFragment.DEFAULT_STATE;
                // A banner is added only for code 200 with non-null data; the list is returned
                // wrapped by La.k.b either way.
                if (response.getCode() == 200) {
                    ArticleEntity entity = (ArticleEntity) response.getData();
                    if (entity != null) {
                        BannerClickHandler handler = new BannerClickHandler((Object) new Banner(null, entity.getKnowledgeId()));
                        handler.article = entity;
                        handler.bannerType = 3;
                        banners.add(handler);
                    }
                }
                return La.k.b(banners);
            }
            default: {
                ResponseDataV2 response = (ResponseDataV2) just;
                List<BannerClickHandler> banners = this.list;
                int DEFAULT_STATE = PetHomeFragment.DEFAULT_STATE;
                if (response.getCode() == 200) {
                    ResponseDataV2.DataV2 result = (ResponseDataV2.DataV2) response.getData();
                    List<RalbeViaEntity> petList = result.getList();
                    if (petList != null) {
                        int size = petList.size();
                        // Only the first post becomes a banner, its image URL gaining a "_w320"
                        // suffix; its type is 1 when it is the only post and 2 when there are
                        // more, replacing the 0 set first.
                        if (size > 0) {
                            RalbeViaEntity entity = petList.get(0);
                            BannerClickHandler handler = new BannerClickHandler(
                                    (Object) new Banner(entity.getUrl() + "_w320", entity.getPostId())
                            );
                            handler.bannerType = 0;
                            handler.ralbeVia = entity;
                            if (size == 1) {
                                handler.bannerType = 1;
                            } else {
                                handler.bannerType = 2;
                            }
                            banners.add(handler);
                        }
                    }
                }
                // The list's first element is appended again at its end even when no banner was
                // added; on an empty list get(0) throws IndexOutOfBoundsException.
                banners.add((BannerClickHandler) banners.get(0));
                return banners;
            }
        }
    }

    @Override
    public void c(TabLayout.Tab tab, int position) {
        // Here the list holds EmojiCategoryEntity items, and the tab position indexes it directly.
        tab.setText(((EmojiCategoryEntity) list.get(position)).getName());
    }
}
