package app.petinfo;

import com.garlador.client.db.entity.PetDetail;

import app.paging.ui.AppConfig;

/**
 * What the pet widgets show of a pet: its name, the days since adoption (or else since birth),
 * counted from 1 on the first day, and its avatar.
 */
public final class PetDetailSummary {
    public final PetDetail detail;
    public final String nickName;
    public final long dayCount;

    public PetDetailSummary(PetDetail detail) {
        this.detail = detail;
        this.nickName = detail.getNickName();
        Long start = detail.getAdoptionDate() != null ? detail.getAdoptionDate() : detail.getBirthday();
        this.dayCount = start == null ? 0L : Math.max(1L, (System.currentTimeMillis() - start) / 86400000L + 1L);
    }

    public String getAvatarUrl() {
        return detail.getProfileUrl() == null ? null : AppConfig.baseUrl + detail.getProfileUrl();
    }
}
