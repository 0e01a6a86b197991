/*
 * Serves several callback interfaces from one class, and kind picks the branch inside each method,
 * so each instance is built for one role. PetViewModel, for example, uses kind 10 as the response
 * mapper and kind 0 as the consumer for errors. c labels tabs by position; b and h read badge rows
 * with a blocking Room call; apply turns a server response or other input into the value the chain
 * continues with; accept handles a value at the end of a chain. Most apply branches pass the data
 * to La.k.b when the code is 200, and otherwise pass a Throwable carrying the message to La.k.a.
 */
package app.detail;

import com.google.android.material.tabs.TabLayout;
import app.db.query.FactoryHelper;

import androidx.paging.RemoteMediator;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import app.badge2.BadgeList;
import app.badge2.LevelBadge;
import app.garlador.callback.FamilyDbTask;
import app.util3.AndroidUtils;
import app.db.query.DatabaseTask;
import app.post.MemberProfile;
import app.post.UserPetPair;
import app.pets2.PetRepository;
import app.reminder2.RepeatOption;
import app.pet.model.TaskCard;
import upload.UploadRepository;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MultiTaskCallback implements Pa.b_2, G4.k, Pa.c_2, La.d_2, La.m_2 {
    /**
     * Fixed at construction; the meaning of a value depends on which method is called.
     */
    public final int kind;

    public MultiTaskCallback(int type) {
        this.kind = type;
    }

    @Override
    public void c(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 2:
                // Kind 2 gives tab 0 one string resource and every other tab a second one.
                tab.setText(position == 0 ? 2132017602 : 2132017603);
                break;
            // Kind 18 labels tab 0 from option 4, tab 1 from option 2 and any later tab from
            // option 1.
            case 18:
                if (position != 0) {
                    if (position != 1) {
                        tab.setText(RepeatOption.getLabel(1));
                    } else {
                        tab.setText(RepeatOption.getLabel(2));
                    }
                } else {
                    tab.setText(RepeatOption.getLabel(4));
                }
                break;
            default:
                // Other kinds also use two resources, one for tab 0 and one for the rest.
                tab.setText(position == 0 ? 2132018503 : 2132018502);
                break;
        }
    }

    @Override
    public void b(Va.e_2 observableEmitter) {
        FactoryHelper dao = AppDatabase.getInstance().badgeDao();
        DatabaseTask query = new DatabaseTask(3);
        // Runs the query read-only and outside a transaction, blocking the calling thread until
        // the rows return.
        List<LvBadgeEntity> badgeRows = (List) DBUtil.performBlocking((AppDatabase_Impl) dao.first, true, false, query);
        List<LvBadgeEntity> uiModels = new ArrayList<>(badgeRows.size());
        // Rows are used in query order, and each badge's max is the next row's pawprints, e.g.
        // thresholds 0, 100 and 300 give ranges 0–100, 100–300 and 300–300.
        for (int i = 0; i < badgeRows.size(); i++) {
            LvBadgeEntity row = badgeRows.get(i);
            LevelBadge badge = new LevelBadge(0);
            badge.setLevel(row.getLevel());
            // The level number serves as both level and id.
            badge.setId(row.getLevel());
            badge.setName(row.getLevelName());
            badge.setMinExp(row.getPawprints());
            badge.setDescription(row.getDescription());
            // A level ends where the next one starts; the top level ends at its own threshold.
            badge.setMaxExp(i + 1 < badgeRows.size() ? badgeRows.get(i + 1).getPawprints() : row.getPawprints());
            badge.setImagePath(row.getLevelIcon());
            uiModels.add(badge);
        }
        observableEmitter.e(uiModels);
        observableEmitter.c();
    }

    @Override
    public final Object apply(Object data) {
        switch (this.kind) {
            // Kind 5 returns whatever the upload repository gives for the file, with no code
            // check.
            case 5:
                return UploadRepository.getInstance().uploadFile((File) data);
            case 7:
                if (((ResponseData) data).getCode() == 200) {
                    List response = (List) ((ResponseData) data).getData();
                    // Kind 7 also writes the list to the database in one transaction before
                    // passing it on; the write runs on whichever thread calls apply.
                    AppDatabase.getInstance().runInTransaction(new FamilyDbTask(11, response));
                    return La.k.b(response);
                } else {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                }
            case 8:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                } else {
                    return La.k.b((List) ((ResponseData) data).getData());
                }
            case 9:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                } else {
                    return La.k.b((MemberProfile) ((ResponseData) data).getData());
                }
            case 10:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                } else {
                    return La.k.b((UserPetPair) ((ResponseData) data).getData());
                }
            case 11:
                if (200 == ((ResponseData) data).getCode()) {
                    return La.k.b((List) ((ResponseData) data).getData());
                } else {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                }
            case 12:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                }
                // Kind 12 reads the id field of the JSON data as a long.
                return La.k.b(Long.valueOf(((JsonObject) ((ResponseData) data).getData()).get("id").getAsLong()));
            case 13:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                }
                return La.k.b((TaskCard) ((ResponseData) data).getData());
            case 15:
                if (((ResponseData) data).getCode() != 200) {
                    // Kind 15 wraps the message in an Exception rather than a plain Throwable.
                    return La.k.a(new Exception(((ResponseData) data).getMessage()));
                }
                return La.k.b((BadgeList) ((ResponseData) data).getData());
            case 17:
                // Kind 17 loads the pet only when the count is at least 1; 0 or a negative count
                // gives a Throwable with a fixed message.
                return ((Integer) data).intValue() >= 1 ? PetRepository.getInstance().loadPet(null): La.k.a(new Throwable("pet not one"));
            case 20:
                // Kind 20 expects a Throwable as input and wraps it as a paging mediator error.
                return new RemoteMediator.MediatorResult.Error((Throwable) data);
            default:
                if (((ResponseData) data).getCode() != 200) {
                    return La.k.a(new Throwable(((ResponseData) data).getMessage()));
                }
                // The default branch reads the shareUrl field of the JSON data as a string.
                return La.k.b(((JsonObject) ((ResponseData) data).getData()).get("shareUrl").getAsString());
        }
    }

    @Override
    public void accept(Object data) {
        // Kinds 0, 1, 3, 4 and 6 drop the value. Kind 27 shows a short toast. All others refresh
        // the widgets through MainActivity.instance, when it is up.
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
                // errors are ignored
                return;
            case 27:
                // The toast uses the application context held by AndroidUtils, so it works without
                // an activity.
                Toast.makeText(AndroidUtils.app, 2132018193, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Without the main screen (e.g. right after login) the widgets refresh when it starts.
                if (MainActivity.instance != null) {
                    MainActivity.instance.updateWidgets();
                }
                return;
        }
    }

    /**
     * Like b, it reads through the badge DAO's database with a blocking read-only call, but passes
     * the rows on unconverted.
     */
    @Override
    public void h(Wa.a_2 documentSink) {
        FactoryHelper dao = AppDatabase.getInstance().badgeDao();
        DatabaseTask query = new DatabaseTask(4);
        // Emits the rows of DatabaseTask(4) from one blocking read; kind is not consulted.
        documentSink.c((List) DBUtil.performBlocking((AppDatabase_Impl) dao.first, true, false, query));
    }
}
