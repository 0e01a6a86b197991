/*
 * Backs the screen for viewing, creating and editing one note. The constructor picks one of three
 * sources: a serialized NoteUpdate under "params", a stored note looked up by "noteId", or a blank
 * note of "noteType". applyParams and loadNote copy that note into the calendar, text fields and
 * image lists, and the setters and picker callbacks write edits back into note. Field changes sent
 * through notifyChange re-run updateValid and mark the note dirty. onSave validates the note,
 * converts the text fields back into it and sends it as an add or an edit.
 */
package app.notes;

import O0.a0_2;

import app.util3.WebNavigator;
import app.util3.Analytics;
import app.util3.AndroidUtils;

import Va.C_2;

import app.work.TaskDispatcher;
import app.dispatch.TaskDispatcher2;

import app.pet.NoteUpdate;
import app.pet.NoteMemoSaver;
import app.pet.ActionDispatcher;
import app.pet.CareTypeInfo;
import app.pet.LocalNoteLoader;

import app.loader.RemoteNoteFunction;

import app.dateformat.GsonHelper;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;

import api.MemoApi;

import app.pets2.UserRepository;
import app.pets2.PetRepository;
import app.pets2.VipInfo;

import app.pets.SelectionListener;
import app.pets.PetItem;

import app.dialog2.DateCallback;

import app.picker.TimeCallback;

import app.camera2.ImageUpdateViewModel;

import app.ui.helpers.ImageViewerItem;

import app.paging.ui.AppConfig;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.ui.vip.VIPActivity;

import com.google.gson.JsonObject;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.session.SessionManager;

import util.ArrayIterators;

public class NoteEditViewModel extends ImageUpdateViewModel implements DateCallback, TimeCallback, SelectionListener {
    /**
     * Formats and parses the duration and temperature texts in the device locale. The constructor
     * caps it at one fraction digit, so in a dot-decimal locale saving "12.34" stores 12.34 but
     * redisplays "12.3".
     */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    /**
     * The note being shown or edited. applyParams replaces it and the setters write into it in
     * place, so most methods assume it is non-null.
     */
    public NoteEntity note;
    /**
     * Temperature text for type 1 notes. loadNote fills it from flexText1 via
     * UnitConverter.toCelsius, and onSave converts it back with convertTemperature.
     */
    public String costText;
    /**
     * Duration text. loadNote formats the note's duration into it, and onSave parses it back,
     * clearing both when parsing fails.
     */
    public String amountText;
    /**
     * Not assigned in this class. While it is null, getFileSizeText and getFileLimitText use
     * default sizes and openVipPage treats the user as non-VIP.
     */
    public VipInfo fileQuota;

    public final F_2<Boolean> busy = new F_2<>(false);
    public final F_2<Boolean> loading = new F_2<>(false);
    /**
     * loadNote sets it from the note's adder; applyParams sets it true for new notes.
     */
    public final F_2<Boolean> isOwner = new F_2<>(false);
    public final F_2<Integer> titleRes = new F_2<>(2132018462);
    /** Set to true to have the screen offer the attachment choice (picture or file). */
    public final F_2<Boolean> pickAttachment = new F_2<>(false);

    /**
     * Holds the note's date and time. The date and time callbacks change it field by field and
     * then copy its millis into note.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Set true by notifyChange, removeImage and addImage; reset only by refreshAll.
     */
    public boolean dirty = false;
    /**
     * Last result of updateValid, kept so that field 354 is raised only when validity flips.
     */
    public boolean valid = false;

    /**
     * Created by applyParams only outside the "look" mode, so showPetPicker must not run in that
     * mode.
     */
    public ChoosePetView.PetChooseViewModel petPicker;
    public NoteEditViewModel(SavedStateHandle savedStateHandle)  {
        // addImage compares the image count against this cap of 3.
        maxCount = 3;
        numberFormat.setMaximumFractionDigits(1);
        String json = ((String) savedStateHandle.get("params"));
        String s_petid = ((String) savedStateHandle.get("petId"));
        // A missing petId stays null so that applyParams can fall back to the note's own petId.
        Long petId = s_petid==null?null:Long.valueOf(s_petid);
        if (json != null) {
            applyParams(GsonHelper.gson.fromJson(json, NoteUpdate.class),petId);
        } else {
            String s_noteid = ((String) savedStateHandle.get("noteId"));
            String s_type = ((String) savedStateHandle.get("noteType"));
            if(s_type==null){
                s_type = String.valueOf(9);
            }

            if(s_noteid != null) {
                ActionDispatcher dispatcher = ActionDispatcher.getInstance();
                long noteId = Long.parseLong(s_noteid);
                // For an existing id, a task is built from LocalNoteLoader and RemoteNoteFunction
                // for that id. Its result goes to TaskDispatcher2 tagged 26, along with this view
                // model and petId.
                Wa.e_2 localNote = new C_2(new LocalNoteLoader(0, noteId), 1).g(eb.f_2.b);
                La.k noteTask = new Wa.c_2(localNote, new RemoteNoteFunction(dispatcher, noteId, 1), 0).c(Ma.b_2.a());
                Ta.c_2 noteObserver = new Ta.c_2(0, new TaskDispatcher2(26,this,petId), new TaskDispatcher(25));
                noteTask.e(noteObserver);
                disposables.b(noteObserver);
            }else{
                // A blank note gets action "add", so applyParams leaves view mode off and creates
                // the pet picker.
                NoteUpdate update = new NoteUpdate();
                update.note=(new NoteDetail());
                update.note.setType(Integer.parseInt(s_type));
                update.action=("add");

                applyParams(update,petId);

            }
        }
        // Runs for every note source; the current user's member id selects the VIP info, whose
        // result goes to FetchStep with tag 1.
        UserEntity user = SessionManager.getCurrentUser();
        La.c_2 vipTask = UserRepository.getInstance().getUserVipInfo(user.getMemberId()).k(
                eb.f_2.b
        ).h(Ma.b_2.a());
        Ta.d_2 vipObserver = new Ta.d_2(new FetchStep(this,1), Ra.a_2.e, Ra.a_2.c);
        vipTask.i(vipObserver);
        disposables.b(vipObserver);
    }


    @Override
    public final void notifyChange(int field) {
        super.notifyChange(field);
        // Changes of the mode and validity flags don't mark the note as edited
        if (field != 274 && field != 354){
            updateValid();
            dirty = true;
        }

    }
    @Override
    public final void onImageClick(View v, Uri uri) {

        for (int i = 0, size = note.getImages().size(); i < size; i++) {
            if (uri.toString().contains(note.getImages().get(i))) {

                List<String> list = note.getImages();
                ImageViewerItem item = new ImageViewerItem();
                item.position = i;
                item.urls = list;


                WebNavigator.openForResult("https://www.app.example/app/image_preview", "params", GsonHelper.gson.toJson(item), v, 888,2130772005,2130772025);
                return;
            }
        }
    }

    /**
     * Paths ending in pdf, txt, doc, docx, xls or xlsx get the plain URL; all others get "_w150".
     * E.g. "m/a.JPG" with name "a.jpg" gives baseUrl + "m/a.JPG_w150?f=a.jpg", and "m/r.pdf" with
     * a null name gives baseUrl + "m/r.pdf".
     */
    public static String buildFileUrl(String path,String fileName){
        String lcFn = path.toLowerCase();
        if(lcFn.endsWith(".pdf")||lcFn.endsWith(".txt")||lcFn.endsWith(".doc")||lcFn.endsWith(".docx")||lcFn.endsWith(".xls")||lcFn.endsWith(".xlsx"))
            return AppConfig.baseUrl + path + (fileName==null?"":"?f="+fileName);
        return AppConfig.baseUrl + path + "_w150" + (fileName==null?"":"?f="+fileName);
    }
    @Override
    public final void removeImage(View view,Uri uri) {
        super.removeImage(view,uri);
        List<String> paths = note.getImages();
        List<String> fileNames = note.getFileNames();
        for (int i = 0, size = paths.size(); i < size; i++) {
            String url = buildFileUrl(paths.get(i),fileNames.get(i));
            if (url.equals(uri.toString())) {
                paths.remove(i);
                fileNames.remove(i);
                updateValid();
                dirty = true;
                break;
            }
        }
    }

    @Override
    public final void setPet(PetEntity value) {
        if (!value.isSameAs(pet)) {
            pet = value;
            note.setPetId(value.getPetId());
            notifyChange(231);
            notifyChange(232);
        }

    }

    /**
     * Valid means a petId plus either a non-zero memoType or type 5 or 9. Type 5 also needs
     * non-blank flexText1, and type 9 needs non-blank note text; e.g. type 9 with note "  " is
     * invalid. 354 goes through super, bypassing the override.
     */
    public final void updateValid() {
        boolean valid = ((note.getMemoType()!=null&&note.getMemoType()!=0)||note.getType()==5||note.getType()==9) && (note.getType()!=5||(note.getFlexText1()!=null&&!note.getFlexText1().trim().isEmpty()))
                &&(note.getType()!=9||(note.getNote()!=null&&!note.getNote().trim().isEmpty())) && note.getPetId() != null;
        if (valid != this.valid) {
            this.valid = valid;
            super.notifyChange(354);
        }
    }



    public final String getDateText() {
        return DateFormats.formatDateNumeric(true, calendar.getTimeInMillis());
    }

    public final String getTimeText() {
        return DateFormats.formatDateTimeShort(calendar.getTimeInMillis());
    }

    /**
     * Uses 1 MB until fileQuota is set; e.g. a memoFileSize of 20 puts "20MB" into the template.
     */
    public final String getFileSizeText() {
        long size = 1;
        if (fileQuota != null) {
            size = fileQuota.memoFileSize;
        }
        return String.format(AndroidUtils.getString(2132018215), size + "MB");
    }

    public final int getImageCount() {
        return note != null && note.getImages()!=null? note.getImages().size() : 0;
    }

    public final Integer getPetTypeId() {
        return note==null? null:note.getMemoType();
    }

    public final String getPetName() {
        return note==null? "": note.getMemoTypeName();
    }

    public final String getCustomTypeName() {
        return note==null? "": note.getNote();
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        if(petPicker!=null)
            petPicker.setOwner(owner);
    }

    public final String getNoteTitle() {
        return note==null? "": note.getPlace();
    }

    public final String getDateTimeText() {
        return DateFormats.formatTime(calendar.getTimeInMillis());
    }

    /**
     * Empty when AppConfig.retryCount is 1 or vipLevel is above 0. Otherwise it shows maxFileSize,
     * or 10 MB before fileQuota is set.
     */
    public final String getFileLimitText() {
        if(AppConfig.retryCount==1)return "";

        long size = 10;
        if (fileQuota != null) {
            if(fileQuota.vipLevel>0)return "";
            size = fileQuota.maxFileSize;
        }
        return String.format(AndroidUtils.getString(2132018323), size + "MB");
    }

    /**
     * Fills the editor from a stored note. It expects note to be a NoteDetail with a date, and
     * outside "look" mode it expects petPicker to exist, because the last step calls
     * showPetPicker.
     */
    public final void loadNote() {
        // Only type 1 reads flexText1 as a number. Unparsable text leaves costText unchanged.
        if (note.getType() == 1&&note.getFlexText1()!=null&&!note.getFlexText1().trim().isEmpty()) {
            try {
                costText = numberFormat.format(UnitConverter.toCelsius(
                        Float.parseFloat(note.getFlexText1().trim())));
                notifyChange(327);
            }catch(NumberFormatException t){
            }
        }
        // pet is rebuilt from the fields the NoteDetail carries; the pet request below then
        // reports to FetchStep with tag 0.
        pet = new PetEntity();
        pet.setPetId(note.getPetId());
        pet.setNickName(((NoteDetail)note).nickName);
        pet.setProfileUrl(((NoteDetail)note).profileUrl);

        long value =  note.getDate();
        calendar.setTimeInMillis(value);
        amountText = (note.getDuration() == null)? "" : numberFormat.format(note.getDuration());

        UserEntity user = SessionManager.getCurrentUser();
        if (user != null) {
            // A note with no adder counts as the user's own. With no signed-in user, isOwner keeps
            // its value.
            boolean isOwner = note.getAddMemberId() == null || note.getAddMemberId().equals(user.getMemberId());
            this.isOwner.setValue(isOwner);
        }


        if (note.getImages() != null) {
            // fileNames must line up with images by index. If they are missing or of a different
            // length, they are rebuilt from the last path segment, e.g. "memo/7/x.png" gives
            // "x.png".
            if(note.getFileNames()==null||note.getFileNames().size()!=note.getImages().size()){
                List<String>fileNames = new ArrayList<>(note.getImages().size());
                for(String img:note.getImages()){

                    int idx = img.lastIndexOf("/");
                    fileNames.add(img.substring(idx+1));

                }
                note.setFileNames(fileNames);
            }
            // images is rebuilt in the same order as note's lists, so removeImage and addImage can
            // index all three alike.
            images = new ArrayList<>();
            for (int i =0,size= note.getImages().size();i < size;i++) {
                String url = note.getImages().get(i);
                images.add(Uri.parse(buildFileUrl(url,note.getFileNames().get(i))));
            }
        }
        La.k petTask = PetRepository.getInstance().loadPet(
                note.getPetId()
        ).c(Ma.b_2.a());
        Ta.c_2 petObserver = new Ta.c_2(0, new FetchStep(this,0), new TaskDispatcher(25));
        petTask.e(petObserver);
        disposables.b(petObserver);

        if(!isMultiSelect)
            showPetPicker();
    }

    /**
     * Must run before loadNote, because it creates the petPicker that loadNote's showPetPicker
     * uses.
     */
    public final void applyParams(NoteUpdate update,Long petId) {

        // Action "look" means view mode, stored in isMultiSelect. The title and field 274 change
        // only when the mode flips, and 274 goes through super so it never sets dirty.
        boolean newState = update.action.equals("look");
        if (isMultiSelect != newState) {
            isMultiSelect = newState;
            if(!newState&&pet!=null){
                note.copy();
                pet.clone();
            }
            super.notifyChange(274);

            titleRes.setValue(newState ?
                    2132017470 :
                    2132017512);

        }

        // Edit mode gets a single-select picker that reports back through onItemSelected; it takes
        // the owner now if it has none.
        if(!isMultiSelect) {
            petPicker = new ChoosePetView.PetChooseViewModel();
            petPicker.setListener(this);
            petPicker.singleSelect = true;
            if(petPicker.getLifecycleOwner()==null)
                petPicker.setOwner(getOwner());
        }
        note = update.note;

            // A note with a memoId is already stored and goes to loadNote; the rest of the method
            // sets up a new note.
            if(note.getMemoId()!=null){
                loadNote();
                return;
            }

            // Types below 10 index CareTypeInfo.extraLabelResIds; all higher types share one
            // title.
            int type = note.getType();
            titleRes.setValue(type < 10 ?
                    CareTypeInfo.extraLabelResIds[type] : 2132017903);

            // A new note without a date takes the calendar's current time, so onSave sends a date.
            if (note.getDate() != null) {
                calendar.setTimeInMillis(note.getDate());
            } else {
                note.setDate(calendar.getTimeInMillis());
            }
            isOwner.setValue(true);
            // With no petId argument, the note's own petId is used; the pet result goes to
            // FetchStep with tag 2.
            if(petId==null && update.note!=null)
                petId = update.note.getPetId();
            La.k petTask = PetRepository.getInstance().loadPet(
                    petId
            ).c(Ma.b_2.a());
            Ta.c_2 petObserver = new Ta.c_2(0, new FetchStep(this,2), new TaskDispatcher(25));
            petTask.e(petObserver);
            disposables.b(petObserver);
    }



    /**
     * A null note counts as not new. A note without a memoId is new, and onSave then adds it
     * instead of editing it.
     */
    public final boolean isNewNote() {
        return note == null? false : (note.getMemoId() == null);
    }
    public final void showPetPicker(){
        // Stored notes set filterByIds on the picker. The current pet is preselected, so pet must
        // be set.
        petPicker.filterByIds = !isNewNote();
        petPicker.setSelectedIds(Arrays.asList(pet.getPetId()));
        petPicker.refresh();
    }

    @Override
    public final void onValueChanged(Object tag, int year,int month,int day) {
        if (year == calendar.get(Calendar.YEAR) &&
                month == calendar.get(Calendar.MONTH) &&
                day == calendar.get(Calendar.DAY_OF_MONTH))return;
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,day);

        note.setDate(calendar.getTimeInMillis());
        notifyChange(91);
    }
    /**
     * Every call here except 354 goes through the override and sets dirty, so the reset to false
     * must stay last.
     */
    public final void refreshAll(){
        notifyChange(231);
        notifyChange(91);
        notifyChange(332);
        notifyChange(192);
        notifyChange(35);
        notifyChange(101);
        notifyChange(105);
        notifyChange(247);
        notifyChange(138);
        notifyChange(139);
        notifyChange(213);
        notifyChange(35);
        notifyChange(349);
        notifyChange(232);
        notifyChange(354);
        notifyChange(166);
        notifyChange(327);
        createAdapter().notifyDataSetChanged();
        dirty = false;
    }

    /**
     * VIP users get nothing; others open the VIP page and "event_premium_note_file" is logged.
     */
    public final void openVipPage(View v){
        if(fileQuota!=null&&fileQuota.vipLevel>0)return;
        VIPActivity.open(v);
        Analytics.logEvent("event_premium_note_file");
    }
    /**
     * Raises 101 and 105 only when the text differs. onSave calls it with the reformatted number.
     */
    public final void setAmountText(String amountText) {
        if (!amountText.equals(this.amountText)) {
            this.amountText = amountText;
            notifyChange(101);
            notifyChange(105);
        }
    }

    /**
     * Appends to both of note's parallel lists, creating them when images is null, and to images.
     * Below maxCount the adapter gets an insertion, at maxCount a change; with 3, the second image
     * inserts at 1 and the third changes item 2.
     */
    public final void addImage(String path,String fileName) {
        if (note.getImages() == null) {
            note.setImages(new ArrayList<>(1));
            note.setFileNames(new ArrayList<>(1));
        }
        note.getImages().add(path);
        note.getFileNames().add(fileName);

        images.add(Uri.parse(buildFileUrl(path,fileName)));

        if (images.size() < maxCount) {
            createAdapter().notifyItemRangeInserted(images.size() - 1, 1);
        } else{
            createAdapter().notifyItemChanged(images.size() - 1);
        }
        updateValid();
        dirty = true;
    }

    public final void setPetType(FixedDictImp value) {
        // value.getValue() is compared with memoType and cast to Integer; an equal value changes
        // nothing.
        if (!value.getValue().equals(note.getMemoType())) {
            note.setMemoType((Integer)value.getValue());
            note.setMemoTypeName((String)value.getContentAsObject());
            notifyChange(192);
        }
    }

    public final void setCustomTypeName(String value) {
        if (!value.equals(note.getNote())) {
            note.setNote(value);
            notifyChange(213);
        }
    }

    public final void setNoteTitle(String value) {
        if (!value.equals(note.getPlace())) {
            note.setPlace(value);
            notifyChange(247);
        }
    }

    /**
     * Checks in order: pet, then memoType unless the type is 5 or 9, then non-blank flexText1 for
     * type 5. The first failure shows its message and returns before uploading is set.
     */
    public void onSave(View v) {
        NumberFormat numberFormat = this.numberFormat;
        if(note.getPetId()==null){
            ArrayIterators.showMessage(v,2132018260, 0);

            return;
        }
        if ((note.getMemoType()==null||note.getMemoType()==0)&&!(note.getType()==5||note.getType()==9)) {
            ArrayIterators.showMessage(v,2132018264,0);

            return;
        }
        if (note.getType()==5&&(note.getFlexText1()==null||note.getFlexText1().trim().isEmpty())) {
            ArrayIterators.showMessage(v,2132018263,0);

            return;
        }

        uploading.setValue(true);
        try {
            // Success stores the parsed float and redisplays the normalized text; failure clears
            // both the duration and the text.
            if (amountText != null && !amountText.isEmpty()) {
                Number number = numberFormat.parse(amountText);
                note.setDuration(number.floatValue());
                this.setAmountText(numberFormat.format(number));
            }
        } catch (NullPointerException | ParseException tr) {
            note.setDuration(null);
            this.setAmountText("");
        }
        // Empty or unparsable costText stores "" in flexText1, and unparsable text also clears
        // costText.
        if(note.getType()==1){
            if (costText != null && !costText.isEmpty()) {
                try {
                    Number number = numberFormat.parse(costText);
                    note.setFlexText1(
                            String.valueOf(UnitConverter.convertTemperature(number.floatValue()))
                    );
                } catch (NullPointerException | ParseException tr) {
                    note.setFlexText1( "");
                    if(!"".equals(costText)){
                        costText = "";
                        notifyChange(327);
                    }
                }
            }else{
                note.setFlexText1("");
            }
        }
        La.c_2 task2;
        // New notes log "event_notes_add" with noteType and result 0 and go to addMemo; stored
        // notes go to editMemo. Both send {"memo": note JSON} to NoteMemoSaver, flagged 1 for add
        // and 0 for edit.
        if (isNewNote()) {
            Bundle extras = new Bundle();
            extras.putInt("noteType", note.getType());
            extras.putInt("result",0);
            Analytics.logEventWithParams("event_notes_add",extras);
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            NoteEntity entity = note;
            JsonObject body = new JsonObject();
            body.add("memo", GsonHelper.gson.toJsonTree(entity));
            La.c_2<ResponseData<JsonObject>> request = ((MemoApi) dispatcher.target).addMemo(body);
            Va.n_2 response = request.k(eb.f_2.b).h(eb.f_2.b);
            task2 = new Va.j_2(response, new NoteMemoSaver(entity, 1), Ra.a_2.c);
        } else {
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            NoteEntity entity = note;
            JsonObject body = new JsonObject();
            body.add("memo", GsonHelper.gson.toJsonTree(entity));
            La.c_2<ResponseData<JsonObject>> request = ((MemoApi) dispatcher.target).editMemo(body);
            Va.n_2 response = request.k(eb.f_2.b).h(eb.f_2.b);
            task2 = new Va.j_2(response, new NoteMemoSaver(entity, 0), Ra.a_2.c);
        }
        La.c_2 saveTask = task2.k(eb.f_2.b).h(Ma.b_2.a());
        // The save outcome goes to two SharedCache observers, tagged 1 and 2, each holding this
        // view model and the clicked view.
        Ta.d_2 saveObserver = new Ta.d_2(new SharedCache(this,v,1), new SharedCache(this,v,2), Ra.a_2.c);
        saveTask.i(saveObserver);
        disposables.b(saveObserver);
    }


    @Override
    public final void onItemSelected(PetItem item, View view) {
        setPet(item.pet);
    }


    @Override
    public final void onTimeSet(int hour,int minute) {
        if (hour == calendar.get(Calendar.HOUR_OF_DAY) &&
                minute == calendar.get(Calendar.MINUTE))return;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        note.setDate(calendar.getTimeInMillis());
        notifyChange(332);
    }
}
