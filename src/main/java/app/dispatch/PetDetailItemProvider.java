/*
 * Builds the selectable row lists and the reactive day query behind several pickers and the pet
 * detail page, choosing the branch by the integer type given at construction. Each branch casts
 * the stored source model to the class it expects, so a type and source that do not match fail at
 * that cast. fetchItems returns rows synchronously, running blocking Room queries for dictionary
 * tables and for the pet's health, diet, behavior and grooming records, and it writes the loaded
 * records back onto the source model. buildFlow handles only type 10, zipping reminder queries for
 * the selected calendar day with an upcoming-window query; every other type defers to the
 * superclass.
 */
package app.dispatch;

import androidx.room.util.DBUtil;

import board.MessageBoardViewModel;
import app.breed.ExpandableTextItem;
import app.breed.ListItem;
import app.breed.ListSectionItem;
import app.breed.NotesLinkItem;
import app.breed.PetDetailViewModel;
import app.breed.PetEditClickListener;
import strings.StringBuilderUtil;
import app.calendar.CalendarViewModel;
import garlador.callbacks.MultiCallback;
import app.pets2.UserRepository;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.db.query.WalkComponents;
import app.db.query.DatabaseTask;
import app.db.query.DeviceDao_Impl;
import app.db.query.DatabaseCallbacks;
import app.db.query.DatabaseQuery;
import app.devices.DeviceRepository;
import app.dialog2.ItemListBase;
import app.event.MultiStepHandler;
import app.fragment.ListSheet;
import app.fragment.SheetHost;
import app.address.RegionViewModel;
import app.model2.ValueHolder;
import app.notes.ExportNotesPresenter;
import app.notes.PetNoteTitleFragment;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagedViewModel;
import app.paging.ui.SelectableItem;
import app.pet.ActionDispatcher;
import app.pet.CareTypeInfo;
import app.petinfo.BcsLevels;
import app.format.PetNameFormatter;
import app.post.MemberFollowRepository;
import io.reactivex.Observable;
import app.reactive.callable.ApiResult;
import app.reactive.zip.ZipObservable;
import app.repository.DictRepository;
import app.repository.DietRepositoryHolder;
import app.repository.GroomingRepositoryHolder;
import app.reminder.ReminderDetailViewModel;
import app.reminder.ReminderTypeItem;
import app.reminder2.RepeatOption;
import adapter.SelectionAdapter;
import util.ArrayIterators;
import app.ui3.ReportReasonViewModel;
import app.util3.AndroidUtils;
import app.work.TaskDispatcher;
import pages.PageFive;
import pages.PageFour;
import pages.PageSix;
import pages.PageThree;
import pages.PageTwo;
import jallavio.CacheHolder;
import jallavio.ReminderQueryTask;
import walk.WalkTargetOption;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class PetDetailItemProvider extends PagedViewModel {
    /**
     * Branch selector shared by buildFlow and fetchItems. Values 0 to 14 each have their own case
     * in fetchItems, and any other value falls to the ItemListBase default branch.
     */
    public final int type;
    /**
     * Model the rows are read from and written back to. Every branch casts it to the class that
     * branch expects, so it must be an instance of that class for the chosen type.
     */
    public final BaseLoadViewModel source;

    /**
     * Passes parent to the superclass and keeps source for the branches; the assignment compiles
     * only because SelectionAdapter is a BaseLoadViewModel.
     */
    public PetDetailItemProvider(SelectionAdapter source, SelectionAdapter parent, int type) {
        super(parent);
        this.type = type;
        this.source = source;
    }

    /**
     * For type 10 the result zips the selected day's three reminder queries with an
     * upcoming-window query and hands both to an ActionDispatcher combiner; every other type uses
     * the superclass flow unchanged.
     */
    @Override
    public La.k buildFlow() {
        switch (this.type) {
            case 10: {
                final CalendarViewModel calendarViewModel = (CalendarViewModel) this.source;
                La.k observable;
                // With no pets loaded, no reminder query is built and the flow is created from an
                // empty list instead.
                if (calendarViewModel.pets == null) {
                    observable = La.k.b(new ArrayList<>());
                }
                else {
                    // The selected instant is used twice: truncated to midnight for the day
                    // window, and as it stands for the upcoming window below.
                    final long selectedTime = calendarViewModel.selectedDate.getMillis();
                    final CacheHolder cacheHolder = CacheHolder.getInstance();
                    final ArrayList petIds = calendarViewModel.buildPetIds();
                    cacheHolder.getClass();
                    // bounds of the selected day
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(selectedTime);
                    // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                    // clearing them moves the time to local midnight. For 15:30 on 9 January,
                    // dayStart becomes 00:00 on 9 January.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    final long dayStart = calendar.getTimeInMillis();
                    // Field 5 is DATE; adding one day rolls over month and year ends, so dayEnd is
                    // midnight of the next day: 00:00 on 10 January in the example, or 00:00 on 1
                    // February after 31 January.
                    calendar.add(5, 1);
                    final long dayEnd = calendar.getTimeInMillis();
                    // The three day queries share the same pet ids and window and differ only in
                    // their last argument; each is wrapped in an ApiResult so it can be zipped.
                    final ApiResult firstResult = new ApiResult(new ReminderQueryTask(petIds, dayStart, dayEnd, 1), 1);
                    final ApiResult secondResult = new ApiResult(new ReminderQueryTask(petIds, dayStart, dayEnd, 2), 1);
                    final ApiResult thirdResult = new ApiResult(new ReminderQueryTask(petIds, dayStart, dayEnd, 3), 1);
                    final TaskDispatcher taskDispatcher = new TaskDispatcher(10);
                    final MultiCallback dayCombiner = new MultiCallback(taskDispatcher, 11);
                    // The inner zip waits until all three day queries have produced a result and
                    // then passes them together to dayCombiner.
                    final ZipObservable dayObservable = new ZipObservable(new io.reactivex.SingleSource[] { firstResult, secondResult, thirdResult }, dayCombiner);
                    final CacheHolder upcomingCache = CacheHolder.getInstance();
                    final ArrayList upcomingPetIds = calendarViewModel.buildPetIds();
                    upcomingCache.getClass();
                    // from one day to 31 days after the selected time
                    final ApiResult upcomingResult = new ApiResult(new ReminderQueryTask(upcomingPetIds, 86400000L + selectedTime, 2678400000L + selectedTime, 0), 1);
                    final MultiStepHandler stepHandler = new MultiStepHandler(this, selectedTime, 4);
                    final ActionDispatcher combiner = new ActionDispatcher(stepHandler, 11);
                    // The outer zip emits only after both the combined day result and the upcoming
                    // result arrive; its combiner wraps a MultiStepHandler built from this
                    // provider and selectedTime.
                    observable = new ZipObservable(new io.reactivex.SingleSource[] { dayObservable, upcomingResult }, combiner);
                }
                return observable;
            }
            default: {
                // Types other than 10 keep the superclass behavior.
                return super.buildFlow();
            }
        }
    }

    /**
     * Builds the rows for the current type on the calling thread. Branches that read the database
     * block that thread until their Room query returns.
     */
    @Override
    public final List fetchItems(final ItemClickListener itemClickListener) {
        switch (this.type) {
            case 0: {
                final ArrayList list = new ArrayList<>(8);
                // Tab 0 lists the minute targets and any other tab lists the distance targets; the
                // tab index is also stored in each option.
                final TabbedModel walkSettingsViewModel = (TabbedModel) this.source;
                int[] values;
                if (walkSettingsViewModel.selectedTab == 0) {
                    values = WalkTargetOption.MINUTE_OPTIONS;
                }
                else {
                    values = WalkTargetOption.DISTANCE_OPTIONS;
                }
                final int length = values.length;
                for (int i = 0; i < length; i++) {
                    final int value = values[i];
                    final WalkTargetOption option = new WalkTargetOption(value, walkSettingsViewModel.selectedTab);
                    final SelectableItem item = new ListTitleItem(option, itemClickListener, 0);
                    // With nothing selected every row keeps its default state. Otherwise a row is
                    // marked by comparing the selected option's value, boxed to Integer, with the
                    // int value, which is autoboxed, so the check is numeric equality.
                    if (walkSettingsViewModel.getSelected() != null) {
                        item.setSelected(Integer.valueOf(((WalkTargetOption) walkSettingsViewModel.getSelected()).value).equals(value));
                    }
                    list.add(item);
                }
                return list;
            }
            case 1: {
                final ArrayList list = new ArrayList<>();
                // Every call replaces the presenter's selection with a fresh list, so any earlier
                // choices are dropped and all six care types start out selected.
                final ArrayList selectedTypes = new ArrayList<>();
                final ExportNotesPresenter exportNotesPresenter = (ExportNotesPresenter) this.source;
                exportNotesPresenter.selectedItems = selectedTypes;
                // Indexes 1 to 6 of CareTypeInfo.typeIds are used and index 0 is skipped, so typeIds
                // needs at least 7 entries.
                for (int i = 1; i < 7; i++) {
                    final int careTypeId = CareTypeInfo.typeIds[i];
                    final CareTypeInfo careTypeInfo = new CareTypeInfo();
                    careTypeInfo.type = careTypeId;
                    // The presenter's selection list and the row hold the same CareTypeInfo
                    // instance.
                    exportNotesPresenter.selectedItems.add(careTypeInfo);
                    final SelectableItem item = new PetNoteTitleFragment(careTypeInfo, itemClickListener);
                    item.setSelected(Boolean.TRUE);
                    list.add(item);
                }
                return list;
            }
            case 2: {
                ActionDispatcher.getInstance().getClass();
                // Blocks until the brand dictionary query returns; each brand becomes one row, in
                // the order the query yields them.
                final WalkComponents dictDao = AppDatabase.getInstance().noteDao();
                final DatabaseTask query = new DatabaseTask(24);
                final List brands = (List) DBUtil.performBlocking((AppDatabase_Impl) dictDao.firstMatrix, true, false, query);
                final ArrayList list = new ArrayList<>(brands.size());
                for (int i = 0; i < brands.size(); i++) {
                    final FixedDictImp brand = (BrandEntity) brands.get(i);
                    final SelectableItem item = new ListTitleItem(brand, itemClickListener, 1);
                    // The source is cast and its selection read again for every row. Matching is
                    // by id, so a selected brand that is a different instance with the same id
                    // still marks the row.
                    final PageTwo pageTwo = (PageTwo) this.source;
                    if (pageTwo.getSelected() != null) {
                        item.setSelected(((BrandEntity) pageTwo.getSelected()).getId() == brand.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 3: {
                ActionDispatcher.getInstance().getClass();
                final WalkComponents dictDao = AppDatabase.getInstance().noteDao();
                final DatabaseTask query = new DatabaseTask(23);
                // Same pattern as the brand list, over care services; the row is selected when its
                // id equals the selected entity's id.
                final List careServices = (List) DBUtil.performBlocking((AppDatabase_Impl) dictDao.firstMatrix, true, false, query);
                final ArrayList list = new ArrayList<>(careServices.size());
                final int size = careServices.size();
                for (int i = 0; i < size; i++) {
                    final FixedDictImp careService = (CareServicesEntity) careServices.get(i);
                    final SelectableItem item = new ListTitleItem(careService, itemClickListener, 2);
                    final PageThree pageThree = (PageThree) this.source;
                    if (pageThree.getSelected() != null) {
                        item.setSelected(((CareServicesEntity) pageThree.getSelected()).getId() == careService.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 4: {
                ActionDispatcher.getInstance().getClass();
                final WalkComponents dictDao = AppDatabase.getInstance().noteDao();
                final DatabaseTask query = new DatabaseTask(20);
                // Deworming types are listed the same way, with selection matched on id rather
                // than on instance.
                final List dewormingTypes = (List) DBUtil.performBlocking((AppDatabase_Impl) dictDao.firstMatrix, true, false, query);
                final ArrayList list = new ArrayList<>(dewormingTypes.size());
                final int size = dewormingTypes.size();
                for (int i = 0; i < size; i++) {
                    final FixedDictImp dewormingType = (DewormingTypeEntity) dewormingTypes.get(i);
                    final SelectableItem item = new ListTitleItem(dewormingType, itemClickListener, 3);
                    final PageFour pageFour = (PageFour) this.source;
                    if (pageFour.getSelected() != null) {
                        item.setSelected(((DewormingTypeEntity) pageFour.getSelected()).getId() == dewormingType.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 5: {
                ActionDispatcher.getInstance().getClass();
                final WalkComponents dictDao = AppDatabase.getInstance().noteDao();
                final DatabaseTask query = new DatabaseTask(22);
                // Physical exam types follow the same load-then-match-by-id pattern.
                final List examTypes = (List) DBUtil.performBlocking((AppDatabase_Impl) dictDao.firstMatrix, true, false, query);
                final ArrayList list = new ArrayList<>(examTypes.size());
                final int size = examTypes.size();
                for (int i = 0; i < size; i++) {
                    final FixedDictImp examType = (PhysicalExamTypeEntity) examTypes.get(i);
                    final SelectableItem item = new ListTitleItem(examType, itemClickListener, 4);
                    final PageFive pageFive = (PageFive) this.source;
                    if (pageFive.getSelected() != null) {
                        item.setSelected(((PhysicalExamTypeEntity) pageFive.getSelected()).getId() == examType.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 6: {
                ActionDispatcher.getInstance().getClass();
                final WalkComponents dictDao = AppDatabase.getInstance().noteDao();
                final DatabaseTask query = new DatabaseTask(21);
                // Vaccine types follow the same pattern; an empty query result gives an empty
                // list.
                final List vaccineTypes = (List) DBUtil.performBlocking((AppDatabase_Impl) dictDao.firstMatrix, true, false, query);
                final ArrayList list = new ArrayList<>(vaccineTypes.size());
                final int size = vaccineTypes.size();
                for (int i = 0; i < size; i++) {
                    final FixedDictImp vaccineType = (VaccineTypeEntity) vaccineTypes.get(i);
                    final SelectableItem item = new ListTitleItem(vaccineType, itemClickListener, 5);
                    final PageSix pageSix = (PageSix) this.source;
                    if (pageSix.getSelected() != null) {
                        item.setSelected(((VaccineTypeEntity) pageSix.getSelected()).getId() == vaccineType.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 7: {
                final PetDetailViewModel petDetailViewModel = (PetDetailViewModel) this.source;
                ArrayList list;
                // Without a loaded pet the list is empty. Otherwise the page holds the pet header
                // and basic rows, followed by health, diet, behavior and grooming sections, each
                // opened by a ListSectionItem and an edit row.
                if (petDetailViewModel.pet == null) {
                    list = new ArrayList<>(1);
                }
                else {
                    list = new ArrayList<>();
                    final PetDetail pet = petDetailViewModel.pet;
                    list.add(new PetEditClickListener(2132018359, 2131231594, pet));
                    // basic pet information
                    final PetDetail detail = petDetailViewModel.pet;
                    final ArrayList basicItems = new ArrayList<>();
                    // Breed type and breed name rows appear only when set, while the gender row is
                    // always added.
                    final String breedType = detail.breedType;
                    if (breedType != null) {
                        basicItems.add(new ListItem(2132018581, breedType));
                    }
                    // Sex 1 and sex 2 each pick their own string, and any other value, including
                    // 0, falls to a third string.
                    final String gender = AndroidUtils.getString(detail.getSex() == 1 ? 2132018123 : detail.getSex() == 2 ? 2132018124 : 2132018125);
                    basicItems.add(new ListItem(2132018122, gender));
                    final String breedName = detail.breedName;
                    if (breedName != null) {
                        basicItems.add(new ListItem(2132017261, breedName));
                    }
                    // Optional dates are shown only when present and are formatted with the same
                    // numeric date style.
                    if (detail.getBirthday() != null) {
                        final String birthday = DateFormats.formatDateNumeric(true, detail.getBirthday());
                        basicItems.add(new ListItem(2132017254, birthday));
                    }
                    if (detail.getWeight() != null) {
                        final String weight = UnitConverter.formatWeight(detail.getWeight()) + UnitConverter.getWeightUnit();
                        basicItems.add(new ListItem(2132018710, weight));
                    }
                    // The text is "BCS" plus the score plus ":" plus a label. For score 5 the
                    // label is BcsLevels.LABELS[5] resolved to a string, so LABELS needs at least
                    // ten entries for score 9. A score outside 1 to 9 keeps only "BCS<score>:".
                    // The value must be an integer string, because Integer.parseInt throws
                    // otherwise.
                    final String bcs = detail.getConditionResult();
                    String productNames = "";
                    if (bcs != null) {
                        final StringBuilder builder = new StringBuilder("BCS").append(detail.getConditionResult()).append(":");
                        final int score = Integer.parseInt(detail.getConditionResult());
                        final String bcsText = builder.append(score > 0 && score <= 9 ? AndroidUtils.getString(BcsLevels.LABELS[score]) : "")
                                .toString();
                        basicItems.add(new ListItem(2132017887, bcsText));
                    }
                    if (detail.getAdoptionDate() != null) {
                        final String adoptionDate = DateFormats.formatDateNumeric(true, detail.getAdoptionDate());
                        basicItems.add(new ListItem(2132017209, adoptionDate));
                    }
                    // The neutered date row needs both the flag and a date; a date stored without
                    // the flag is not shown.
                    if (detail.isNeuter() && detail.getNeuterDate() != null) {
                        final String neuteredDate = DateFormats.formatDateNumeric(true, detail.getNeuterDate());
                        basicItems.add(new ListItem(2132017893, neuteredDate));
                    }
                    if (detail.getMicrochip() != null) {
                        final String microchipId = detail.getMicrochip();
                        basicItems.add(new ListItem(2132018450, microchipId));
                    }
                    if (detail.getLicence() != null) {
                        final String registrationId = detail.getLicence();
                        basicItems.add(new ListItem(2132018444, registrationId));
                    }
                    list.addAll(basicItems);
                    // health section
                    list.add(new ListSectionItem());
                    final DictRepository healthRepository = DictRepository.getInstance();
                    final long healthPetId = petDetailViewModel.pet.getPetId();
                    healthRepository.getClass();
                    final DatabaseCallbacks healthDao = AppDatabase.getInstance().recordDao();
                    healthDao.getClass();
                    final DatabaseQuery healthQuery = new DatabaseQuery(20, healthPetId);
                    // Blocking load of the pet's health record. The result is stored on the view
                    // model even when it is null, and is then replaced below in that case.
                    final HealthEntity health = (HealthEntity) DBUtil.performBlocking((AppDatabase_Impl) healthDao.database, true,
                            false, healthQuery);
                    petDetailViewModel.healthRecord = health;
                    // With no stored record, a blank record tied to the pet id becomes the edit
                    // row's payload and no detail rows follow.
                    if (health == null) {
                        (petDetailViewModel.healthRecord = new HealthEntity()).setPetId(petDetailViewModel.pet.getPetId());
                        final HealthEntity newHealth = petDetailViewModel.healthRecord;
                        list.add(new PetEditClickListener(2132018428, 2131231608, newHealth));
                    }
                    else {
                        list.add(new PetEditClickListener(2132018428, 2131231608, health));
                        // When healthEntity is set, it overrides the four last-date fields on the
                        // loaded record. Because health and healthRecord are the same object, the
                        // edit row added above sees those overridden dates too.
                        final HealthEntity healthEntity = petDetailViewModel.healthEntity;
                        if (healthEntity != null) {
                            petDetailViewModel.healthRecord.setLastPhysicalExam(healthEntity.getLastPhysicalExam());
                            petDetailViewModel.healthRecord.setLastExternalDeworming(healthEntity.getLastExternalDeworming());
                            petDetailViewModel.healthRecord.setLastDeworming(healthEntity.getLastDeworming());
                            petDetailViewModel.healthRecord.setLastVaccination(healthEntity.getLastVaccination());
                        }
                        final HealthEntity healthRecord = petDetailViewModel.healthRecord;
                        final ArrayList healthItems = new ArrayList<>();
                        if (healthRecord.getConditions() != null && !healthRecord.getConditions().isEmpty()) {
                            String conditions = "";
                            // Builds "a, b, " from the condition contents, then passes 2, the
                            // length of the trailing separator, to trimEnd.
                            for (FixedDictImp condition : (List<FixedDictImp>) healthRecord.getConditions()) {
                                conditions = StringBuilderUtil.create(conditions).append(condition.getContent()).append(", ").toString();
                            }
                            final String conditionsText = ArrayIterators.trimEnd(conditions, 2, 0);
                            healthItems.add(new ListItem(2132018429, conditionsText));
                        }
                        if (healthRecord.getAllergies() != null && !healthRecord.getAllergies().isEmpty()) {
                            String allergies = "";
                            for (FixedDictImp allergy : (List<FixedDictImp>) healthRecord.getAllergies()) {
                                allergies = StringBuilderUtil.create(allergies).append(allergy.getContent()).append(", ").toString();
                            }
                            final String allergiesText = ArrayIterators.trimEnd(allergies, 2, 0);
                            healthItems.add(new ListItem(2132018354, allergiesText));
                        }
                        if (healthRecord.getLastExternalDeworming() != null) {
                            // Each last-date row is a NotesLinkItem whose text is a shared prefix
                            // string followed by the month-day-year date. The rows appear in the
                            // order external deworming, deworming, vaccination, physical exam.
                            final String text = AndroidUtils.getString(2132018493) + DateFormats.formatMonthDayYear(healthRecord.getLastExternalDeworming().getTime());
                            healthItems.add(new NotesLinkItem(2132017901, text));
                        }
                        if (healthRecord.getLastDeworming() != null) {
                            final String text = AndroidUtils.getString(2132018493) + DateFormats.formatMonthDayYear(healthRecord.getLastDeworming().getTime());
                            healthItems.add(new NotesLinkItem(2132017900, text));
                        }
                        if (healthRecord.getLastVaccination() != null) {
                            final String text = AndroidUtils.getString(2132018493) + DateFormats.formatMonthDayYear(healthRecord.getLastVaccination().getTime());
                            healthItems.add(new NotesLinkItem(2132017905, text));
                        }
                        if (healthRecord.getLastPhysicalExam() != null) {
                            final String text = AndroidUtils.getString(2132018493) + DateFormats.formatMonthDayYear(healthRecord.getLastPhysicalExam().getTime());
                            healthItems.add(new NotesLinkItem(2132017904, text));
                        }
                        // Additional notes are shown only when non-empty, as an expandable text
                        // row at the end of the section.
                        if (healthRecord.getAdditional() != null && !healthRecord.getAdditional().isEmpty()) {
                            final String notes = healthRecord.getAdditional();
                            healthItems.add(new ExpandableTextItem(notes));
                        }
                        list.addAll(healthItems);
                    }
                    // diet section
                    list.add(new ListSectionItem());
                    final DictRepository dietRepository = DictRepository.getInstance();
                    final long dietPetId = petDetailViewModel.pet.getPetId();
                    dietRepository.getClass();
                    final DatabaseCallbacks dietDao = AppDatabase.getInstance().recordDao();
                    dietDao.getClass();
                    // The loaded diet stays on the view model as dietEntity, even when null. The
                    // edit row always gets a DietRepositoryHolder pairing a diet with the pet,
                    // using a blank diet for this pet when none is stored.
                    final DatabaseQuery dietQuery = new DatabaseQuery(18, dietPetId);
                    petDetailViewModel.dietEntity = (DietEntity) DBUtil.performBlocking((AppDatabase_Impl) dietDao.database, true, false, dietQuery);
                    final DietRepositoryHolder dietRepositoryHolder = new DietRepositoryHolder();
                    final DietEntity diet = petDetailViewModel.dietEntity;
                    if (diet == null) {
                        (dietRepositoryHolder.diet = new DietEntity()).setPetId(petDetailViewModel.pet.getPetId());
                        dietRepositoryHolder.pet = petDetailViewModel.pet;
                        list.add(new PetEditClickListener(2132018397, 2131231602, dietRepositoryHolder));
                    }
                    else {
                        dietRepositoryHolder.diet = diet;
                        dietRepositoryHolder.pet = petDetailViewModel.pet;
                        list.add(new PetEditClickListener(2132018397, 2131231602, dietRepositoryHolder));
                        final DietEntity dietEntity = petDetailViewModel.dietEntity;
                        final ArrayList dietItems = new ArrayList<>();
                        // Staple and snack rows join product names, while the favorite and
                        // disgusting rows join getContentString values instead of getContent.
                        if (dietEntity.getStaple() != null && !dietEntity.getStaple().isEmpty()) {
                            String foods = "";
                            for (LifeProductEntity product : (List<LifeProductEntity>) dietEntity.getStaple()) {
                                foods = StringBuilderUtil.create(foods).append(product.getProductName()).append(", ").toString();
                            }
                            final String foodsText = ArrayIterators.trimEnd(foods, 2, 0);
                            dietItems.add(new ListItem(2132018519, foodsText));
                        }
                        if (dietEntity.getSnack() != null && !dietEntity.getSnack().isEmpty()) {
                            String snacks = "";
                            for (LifeProductEntity product : (List<LifeProductEntity>) dietEntity.getSnack()) {
                                snacks = StringBuilderUtil.create(snacks).append(product.getProductName()).append(", ").toString();
                            }
                            final String snacksText = ArrayIterators.trimEnd(snacks, 2, 0);
                            dietItems.add(new ListItem(2132018518, snacksText));
                        }
                        if (dietEntity.getFavorite() != null && !dietEntity.getFavorite().isEmpty()) {
                            String habits = "";
                            for (FixedDictImp habit : (List<FixedDictImp>) dietEntity.getFavorite()) {
                                habits = StringBuilderUtil.create(habits).append(habit.getContentString()).append(", ").toString();
                            }
                            final String habitsText = ArrayIterators.trimEnd(habits, 2, 0);
                            dietItems.add(new ListItem(2132018415, habitsText));
                        }
                        if (dietEntity.getDisgusting() != null && !dietEntity.getDisgusting().isEmpty()) {
                            String restrictions = "";
                            for (FixedDictImp restriction : (List<FixedDictImp>) dietEntity.getDisgusting()) {
                                restrictions = StringBuilderUtil.create(restrictions).append(restriction.getContentString()).append(", ").toString();
                            }
                            final String restrictionsText = ArrayIterators.trimEnd(restrictions, 2, 0);
                            dietItems.add(new ListItem(2132018399, restrictionsText));
                        }
                        if (dietEntity.getAdditional() != null && !dietEntity.getAdditional().isEmpty()) {
                            final String notes = dietEntity.getAdditional();
                            dietItems.add(new ExpandableTextItem(notes));
                        }
                        list.addAll(dietItems);
                    }
                    // behavior section
                    list.add(new ListSectionItem());
                    final DictRepository behaviorRepository = DictRepository.getInstance();
                    final long behaviorPetId = petDetailViewModel.pet.getPetId();
                    behaviorRepository.getClass();
                    final DatabaseCallbacks behaviorDao = AppDatabase.getInstance().recordDao();
                    behaviorDao.getClass();
                    final DatabaseQuery behaviorQuery = new DatabaseQuery(17, behaviorPetId);
                    final BehaviorEntity behavior = (BehaviorEntity) DBUtil.performBlocking((AppDatabase_Impl) behaviorDao.database,
                            true, false, behaviorQuery);
                    // As with health, a missing behavior record is replaced by a blank one for the
                    // pet, and only the edit row is added.
                    petDetailViewModel.behaviorEntity = behavior;
                    if (behavior == null) {
                        (petDetailViewModel.behaviorEntity = new BehaviorEntity()).setPetId(petDetailViewModel.pet.getPetId());
                        final BehaviorEntity newBehavior = petDetailViewModel.behaviorEntity;
                        list.add(new PetEditClickListener(2132018369, 2131231595, newBehavior));
                    }
                    else {
                        list.add(new PetEditClickListener(2132018369, 2131231595, behavior));
                        final BehaviorEntity behaviorEntity = petDetailViewModel.behaviorEntity;
                        final ArrayList behaviorItems = new ArrayList<>();
                        // Each behavior answer adds a row with its getContent text only when that
                        // answer is set. Unanswered fields are skipped, so the section can hold
                        // just the edit row.
                        if (behaviorEntity.getTrained() != null) {
                            final String text = behaviorEntity.getTrained().getContent();
                            behaviorItems.add(new ListItem(2132018434, text));
                        }
                        if (behaviorEntity.getFriendlyWithChildren() != null) {
                            final String text = behaviorEntity.getFriendlyWithChildren().getContent();
                            behaviorItems.add(new ListItem(2132018421, text));
                        }
                        if (behaviorEntity.getFriendlyWithDog() != null) {
                            final String text = behaviorEntity.getFriendlyWithDog().getContent();
                            behaviorItems.add(new ListItem(2132018422, text));
                        }
                        if (behaviorEntity.getFriendlyWithCat() != null) {
                            final String text = behaviorEntity.getFriendlyWithCat().getContent();
                            behaviorItems.add(new ListItem(2132018420, text));
                        }
                        if (behaviorEntity.getLeftAlone() != null) {
                            final String text = behaviorEntity.getLeftAlone().getContent();
                            behaviorItems.add(new ListItem(2132018374, text));
                        }
                        if (behaviorEntity.getExerciseDuration() != null) {
                            final String text = behaviorEntity.getExerciseDuration().getContent();
                            behaviorItems.add(new ListItem(2132018389, text));
                        }
                        if (behaviorEntity.getAdditional() != null && !behaviorEntity.getAdditional().isEmpty()) {
                            final String notes = behaviorEntity.getAdditional();
                            behaviorItems.add(new ExpandableTextItem(notes));
                        }
                        list.addAll(behaviorItems);
                    }
                    // grooming section
                    list.add(new ListSectionItem());
                    final DictRepository groomingRepository = DictRepository.getInstance();
                    final long groomingPetId = petDetailViewModel.pet.getPetId();
                    groomingRepository.getClass();
                    final DatabaseCallbacks groomingDao = AppDatabase.getInstance().recordDao();
                    groomingDao.getClass();
                    final DatabaseQuery groomingQuery = new DatabaseQuery(19, groomingPetId);
                    // Grooming is stored on the view model as loaded, including null. The holder
                    // gets a blank GroomingEntity for the pet when nothing is stored.
                    petDetailViewModel.groomingRecord = (GroomingEntity) DBUtil.performBlocking((AppDatabase_Impl) groomingDao.database, true, false, groomingQuery);
                    final GroomingRepositoryHolder groomingRepositoryHolder = new GroomingRepositoryHolder();
                    final GroomingEntity grooming = petDetailViewModel.groomingRecord;
                    if (grooming == null) {
                        (groomingRepositoryHolder.grooming = new GroomingEntity()).setPetId(petDetailViewModel.pet.getPetId());
                        groomingRepositoryHolder.pet = petDetailViewModel.pet;
                        list.add(new PetEditClickListener(2132018425, 2131231607, groomingRepositoryHolder));
                    }
                    else {
                        // groomingEntity supplies only the last grooming date, and that date is
                        // written onto the loaded record before the holder takes the record.
                        final GroomingEntity groomingEntity = petDetailViewModel.groomingEntity;
                        if (groomingEntity != null) {
                            grooming.setLastGrooming(groomingEntity.getLastGrooming());
                        }
                        groomingRepositoryHolder.grooming = petDetailViewModel.groomingRecord;
                        groomingRepositoryHolder.pet = petDetailViewModel.pet;
                        list.add(new PetEditClickListener(2132018425, 2131231607, groomingRepositoryHolder));
                        final GroomingEntity groomingRecord = petDetailViewModel.groomingRecord;
                        final ArrayList groomingItems = new ArrayList<>();
                        if (groomingRecord.getBrand() != null && !groomingRecord.getBrand().isEmpty()) {
                            for (LifeProductEntity product : (List<LifeProductEntity>) groomingRecord.getBrand()) {
                                // productNames was declared empty before the sections, so this
                                // join starts from an empty string and trimEnd receives the
                                // separator length of 2.
                                productNames = StringBuilderUtil.create(productNames).append(product.getProductName()).append(", ").toString();
                            }
                            final String productsText = ArrayIterators.trimEnd(productNames, 2, 0);
                            groomingItems.add(new ListItem(2132018426, productsText));
                        }
                        if (groomingRecord.getTemperature() != null) {
                            // Temperature content must parse as a float. It is converted with
                            // toCelsius, rounded by Math.round to a whole number and followed by
                            // the current temperature unit.
                            final String text = Math.round(UnitConverter.toCelsius(Float.parseFloat(groomingRecord.getTemperature().getContent()))) + UnitConverter.getTemperatureUnit();
                            groomingItems.add(new ListItem(2132018564, text));
                        }
                        if (groomingRecord.getWashingDuration() != null) {
                            final String text = groomingRecord.getWashingDuration().getContent();
                            groomingItems.add(new ListItem(2132018560, text));
                        }
                        if (groomingRecord.getLastGrooming() != null) {
                            final String text = AndroidUtils.getString(2132018493) + DateFormats.formatMonthDayYear(groomingRecord.getLastGrooming().getTime());
                            groomingItems.add(new NotesLinkItem(2132017902, text));
                        }
                        if (groomingRecord.getAdditional() != null && !groomingRecord.getAdditional().isEmpty()) {
                            final String notes = groomingRecord.getAdditional();
                            groomingItems.add(new ExpandableTextItem(notes));
                        }
                        list.addAll(groomingItems);
                    }
                    // initialized is set only when groomingEntity is present on the model. The
                    // check runs after all sections, whether or not a grooming record was stored.
                    if (petDetailViewModel.groomingEntity != null) {
                        petDetailViewModel.initialized = true;
                    }
                }
                return list;
            }
            case 8: {
                MemberFollowRepository.getInstance().getClass();
                final app.db.query.RelationLoader reportReasonDao = (app.db.query.RelationLoader) AppDatabase.getInstance().postDao();
                final app.db.query.DbQueryTask2 task = new app.db.query.DbQueryTask2(25);
                // Report reasons are loaded through the post DAO's database in one blocking call
                // and marked selected by id.
                final List reasons = (List) DBUtil.performBlocking(reportReasonDao.__db, true, false, task);
                final ArrayList list = new ArrayList<>(reasons.size());
                for (int i = 0; i < reasons.size(); i++) {
                    final ReportReasonEntity reason = (ReportReasonEntity) reasons.get(i);
                    final SelectableItem item = new ListTitleItem(reason, itemClickListener, 8);
                    final ReportReasonViewModel reportReasonViewModel = (ReportReasonViewModel) this.source;
                    if (reportReasonViewModel.getSelected() != null) {
                        item.setSelected(((ReportReasonEntity) reportReasonViewModel.getSelected()).getId() == reason.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 9: {
                final ArrayList list = new ArrayList<>();
                // Only the first six intervals become rows, so RepeatOption.intervals needs at
                // least six entries. The row whose value equals the reminder's type is selected,
                // which requires reminder to be non-null.
                final int[] values = RepeatOption.intervals;
                for (int i = 0; i < 6; i++) {
                    final int value = values[i];
                    final RepeatOption option = new RepeatOption(value);
                    final ReminderTypeItem item = new ReminderTypeItem(option, itemClickListener);
                    item.setSelected(value == ((ReminderDetailViewModel) this.source).reminder.getType());
                    list.add(item);
                }
                return list;
            }
            case 10: {
                // Type 10 builds its data in buildFlow; this branch returns null instead of a
                // list.
                return null;
            }
            case 11: {
                DeviceRepository.getInstance().getClass();
                final DeviceDao_Impl msgBoardDao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                final DatabaseTask query = new DatabaseTask(10);
                // Message boards come from the device DAO's database, and each row is matched to
                // the selection by id.
                final List boards = (List) DBUtil.performBlocking(msgBoardDao.database, true, false, query);
                final ArrayList list = new ArrayList<>(boards.size());
                for (int i = 0; i < boards.size(); i++) {
                    final MsgBoardEntity board = (MsgBoardEntity) boards.get(i);
                    final SelectableItem item = new ListTitleItem(board, itemClickListener, 10);
                    final MessageBoardViewModel msgBoardSheet = (MessageBoardViewModel) this.source;
                    if (msgBoardSheet.getSelected() != null) {
                        item.setSelected(((MsgBoardEntity) msgBoardSheet.getSelected()).getId() == board.getId());
                    }
                    list.add(item);
                }
                return list;
            }
            case 12: {
                final ArrayList list = new ArrayList<>(4);
                // Exactly four name formats from PetNameFormatter.VALUES become rows; selection
                // compares the values numerically after boxing.
                for (int i = 0; i < 4; i++) {
                    final PetNameFormatter formatter = new PetNameFormatter(PetNameFormatter.VALUES[i]);
                    final SelectableItem item = new ListTitleItem(formatter, itemClickListener, 11);
                    final SelectionAdapter formatSheet = (SelectionAdapter) this.source;
                    if (formatSheet.getSelected() != null) {
                        item.setSelected(Integer.valueOf(((PetNameFormatter) formatSheet.getSelected()).value).equals(formatter.value));
                    }
                    list.add(item);
                }
                return list;
            }
            case 13: {
                final SheetHost sheetHost = (SheetHost) this.source;
                final UserRepository dataSet = sheetHost.viewModel;
                // build the top-level key items once
                if (dataSet.target == null) {
                    dataSet.target = new ArrayList<>();
                    for (String key : ((JsonObject) dataSet.source).keySet()) {
                        ((ArrayList) dataSet.target).add(new RegionViewModel(key));
                    }
                }
                final ArrayList keys = (ArrayList) dataSet.target;
                final ArrayList list = new ArrayList<>(keys.size());
                final int size = keys.size();
                for (int i = 0; i < size; i++) {
                    final RegionViewModel keyItem = (RegionViewModel) keys.get(i);
                    final SelectableItem item = new ListTitleItem(keyItem, itemClickListener, 12);
                    if (sheetHost.getSelected() != null) {
                        // Selection is decided by RegionViewModel.equals, not by instance identity.
                        item.setSelected(((RegionViewModel) sheetHost.getSelected()).equals(keyItem));
                    }
                    list.add(item);
                }
                return list;
            }
            case 14: {
                final ListSheet listSheet = (ListSheet) this.source;
                final UserRepository dataSet = listSheet.viewModel;
                // The parent item's name picks a nested JSON object, and the sheet title acts as a
                // case-insensitive substring filter on its keys; a null or empty title keeps every
                // key.
                final String parentKey = listSheet.parentItem.name;
                final String filter = listSheet.title;
                final JsonElement element = ((JsonObject) dataSet.source).get(parentKey);
                ArrayList childItems;
                // A missing parent key yields no rows. A value that is not a JSON object makes
                // getAsJsonObject throw.
                if (element != null) {
                    final JsonObject children = element.getAsJsonObject();
                    childItems = new ArrayList<>();
                    for (String childKey : children.keySet()) {
                        // Example: a title of "new" keeps the key "Newport" and skips "Oldham".
                        if (filter != null && filter.length() != 0 && !childKey.toLowerCase().contains(filter.toLowerCase())) {
                            continue;
                        }
                        childItems.add(new RegionViewModel(childKey));
                    }
                }
                else {
                    childItems = new ArrayList<>();
                }
                final ArrayList list = new ArrayList<>(childItems.size());
                final int size = childItems.size();
                boolean empty = false;
                for (int i = 0; i < size; i++) {
                    final RegionViewModel keyItem = (RegionViewModel) childItems.get(i);
                    final SelectableItem item = new ListTitleItem(keyItem, itemClickListener, 12);
                    if (listSheet.getSelected() != null) {
                        item.setSelected(((RegionViewModel) listSheet.getSelected()).equals(keyItem));
                    }
                    list.add(item);
                }
                // The sheet is notified only when its empty flag actually changes, so repeated
                // empty or repeated non-empty results send no further notifications.
                if (list.size() == 0) {
                    empty = true;
                }
                if (empty != listSheet.empty) {
                    listSheet.empty = empty;
                    listSheet.notifyChange(110);
                }
                return list;
            }
            default: {
                // Rows for the current key come from the cache. A non-empty keyword keeps only the
                // cached items whose label contains it, ignoring case, so the keyword "ab" matches
                // "Cabin". With no cache entry the list starts empty.
                final ItemListBase itemListBase = (ItemListBase) this.source;
                final List cached = (List) itemListBase.cache.get(itemListBase.getCurrentKey());
                ArrayList list;
                if (!itemListBase.keyword.isEmpty()) {
                    list = new ArrayList<>();
                    if (cached != null) {
                        for (SelectableItem item : (List<SelectableItem>) cached) {
                            if (item.getLabel().toLowerCase().contains(itemListBase.keyword.toLowerCase())) {
                                list.add(item);
                            }
                        }
                    }
                }
                else if (cached != null) {
                    // The list is new, but its items are the cached instances, so marking one as
                    // selected below changes it in the cache as well.
                    list = new ArrayList<>(cached);
                }
                else {
                    list = new ArrayList<>();
                }
                // buildItems runs after filtering and before selection marking, so it sees the
                // filtered list.
                itemListBase.buildItems(list, itemClickListener);
                final List selectedValues = itemListBase.selectedItems;
                if (selectedValues != null) {
                    // Each selected value marks the first row whose payload equals it and then
                    // stops. Values with no matching row are ignored, and rows that are already
                    // selected are not cleared.
                    for (ValueHolder selected : (List<ValueHolder>) selectedValues) {
                        for (SelectableItem item : (ArrayList<SelectableItem>) list) {
                            if (((ValueHolder) item.item).equals(selected)) {
                                item.setSelected(Boolean.TRUE);
                                break;
                            }
                        }
                    }
                }
                return list;
            }
        }
    }

    /**
     * This constructor calls the no-argument superclass constructor, so no parent adapter is
     * passed.
     */
    public PetDetailItemProvider(BaseLoadViewModel source, int type) {
        super();
        this.type = type;
        this.source = source;
    }
}
