package app.banner;

import app.ui.binding.BaseSwitchBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.PetFormBinding;
import app.ui.binding.PetFormBinding2;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.NotificationSettingsBinding;

import H1.g_2;

import app.account.RegisterViewModel;

import J1.z_2;

import L3.Q_2;

import La.c_2;
import La.j_2;

import P3.O7_2;
import P3.a8_2;
import P3.d7_2;
import P3.j5_2;
import P3.z7_2;

import api.EventBannerApi;

import Ta.d_2;

import U.q_2;
import U.u0_2;
import U.w0_2;

import Va.i_2;
import Va.k;

import Y3.O;
import Y3.T0_2;
import Y3.b0_2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.ui.testing.BCSStep2Fragment;
import app.ui.binding.SliderPanelBinding;

import app.databinding.f_2;

import app.feedback.DataSyncTask;

import app.dateformat.GsonHelper;

import device.DeviceUtil;

import app.glide.ApiClients;

import app.coupon.ActionDispatcher;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o.e_2;
import o.m_2;

import p.v0_2;

import app.account2.AddressEditViewModel;
import app.settings.NotificationSettingsViewModel;
import app.work.NotificationSettings;

import app.address.AddressHolder;
import app.address.RegionViewModel;

import app.breed.PetEditViewModel;

public final class ServiceHolder
        implements f_2, D2.b_2, q_2,
        Q_2, g_2, V1.a_2, a6.a_2, v0_2, xa.f_2,
        com.warkiz.widget.IndicatorSeekBar.OnSeekChangeListener
 {
    /**
     * Shared instance built by getInstance; the second null check inside the lock keeps two racing
     * threads from each building one.
     */
    public static ServiceHolder instance;

    public static ServiceHolder getInstance(){
        if(instance==null){
            synchronized (ServiceHolder.class){
                if(instance==null){
                    instance=new ServiceHolder(0);
                }
            }
        }
        return instance;
    }

    public final int kind;
    public final Object source;

    /**
     * The transport runtime's providers, set by CallbackAdapter.buildComponent on an instance made
     * with no arguments.
     */
    public inject.ValueProvider defaultProvider;
    public app.moment.CallbackDispatcher contextFactory;
    public inject.ValueProvider combinedProvider;
    public health.HealthDialogClickListener contextBoundFactory;
    public inject.ValueProvider linkedProvider;
    public inject.ValueProvider componentProvider;

    public ServiceHolder() {
        this(null, -1);
    }

    public ServiceHolder(final int kind){
        this.kind=kind;
        switch(kind){
            case 10:
                // Exactly one long's worth of bytes, which b() rewrites on each call.
                source=ByteBuffer.allocate(Long.SIZE / Byte.SIZE);
                 break;
                 // Every kind other than 10 gets a fresh client from ApiClients, so postTypes
                 // works on instances made this way.
                 default:source=(EventBannerApi) ApiClients.getApi().create(EventBannerApi.class);
        }
    }

    public ServiceHolder(final Object source,final int kind){
        this.kind=kind;
        this.source=source;
    }

           /**
            * Builds a DataSyncTask of kind 16 for the given time and subscribes it through a chain
            * that uses eb.f_2.b twice, with an observer built from three Ra.a_2 values.
            */
           public static void subscribeTimed( final long time){
               final c_2 scheduled = k.a.h(eb.f_2.b).k(eb.f_2.b);
               final DataSyncTask task = new DataSyncTask(16, time);
               final d_2 observer = new d_2(Ra.a_2.d, Ra.a_2.e, Ra.a_2.c);
               try {
                   scheduled.i(new i_2(observer, Ra.a_2.d, task));
               } catch (NullPointerException e) {
                   throw e;
               } catch (Throwable e) {
                   j5_2.a(e);
                   z7_2.b(e);
                   final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                   npe.initCause(e);
                   throw npe;
               }
        }

    /**
     * Returns the smallest rectangle holding every point of the source's array s, or null when s
     * is null. For points (3, 8) and (10, 2) the loop gives left 3, top 2, right 10, bottom 8. An
     * empty array leaves the start values, giving Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
     * MIN_VALUE).
     */
    @Override
    public Rect c() {
         final d7_2 barcode=(d7_2)source;
         if (barcode.s != null) {
                 // Starting from the extremes lets the first point replace all four bounds.
                 int leftX = Integer.MAX_VALUE;
                 int topY = Integer.MAX_VALUE;
                 int rightX = Integer.MIN_VALUE;
                 int bottomY = Integer.MIN_VALUE;
                 for (int i = 0; i < barcode.s.length; i++) {
                 Point pos = barcode.s[i];
                         leftX = Math.min(leftX, pos.x);
                         rightX = Math.max(rightX, pos.x);
                         topY = Math.min(topY, pos.y);
                         bottomY = Math.max(bottomY, pos.y);
                 }
                 return new Rect(leftX, topY, rightX, bottomY);
         }
         return null;
    }

    @Override
    public String d() {
        return ((d7_2)source).c;
    }

    @Override
    public int e() {
        return ((d7_2)source).q;
    }

    /**
     * These accessors read straight from the wrapped d7_2; j() hands back the array itself, so
     * changes to it show up in the source.
     */
    @Override
    public Point[] j() {
        return ((d7_2)source).s;
    }

    /**
     * Drops every pending callback on handler x, finds the entry of z whose b is this menu, and
     * posts an a8_2 runnable 200 ms later with that menu, the item and the next entry (null when
     * the menu is last). Clearing first means only the latest post can still run.
     */
    @Override
     public void h(final o.k menu, final m_2 item){
         final e_2 sub=(e_2)this.source;
         final Handler host=sub.x;
         host.removeCallbacksAndMessages(null);
         final ArrayList allMenuItems =sub.z;
         int menuIndex = -1;
         int size = allMenuItems.size();
         for (int i = 0; i < size; i++) {
             if (menu == ((o.d_2) allMenuItems.get(i)).b) {
                 menuIndex = i;
                 break;
             }
         }
         // A menu absent from z gets nothing posted, though earlier callbacks are already gone.
         if (menuIndex == -1) {
             return;
         }
         final int nextIndex = menuIndex + 1;
         o.d_2 nextItem = nextIndex < allMenuItems.size() ? (o.d_2) allMenuItems.get(nextIndex) : null;

         final a8_2 parallel=new a8_2(this, nextItem, item, menu, 16, false);

         // The menu is the token, so f() can cancel this post alone.
         sub.x.postAtTime(parallel, menu, SystemClock.uptimeMillis() + 200L);
     }

    /**
     * Cancels only callbacks posted with this menu as token, leaving those of other menus.
     */
    @Override
     public void f(final o.k menu, final m_2 item){
         final e_2 sub=(e_2)this.source;
         sub.x.removeCallbacksAndMessages(menu);
     }


    /**
     * Wraps a non-null resource together with the Resources held as source; a null resource gives
     * null.
     */
    @Override
     public z_2 g(final z_2 resource,final H1.i_2 options){
        return resource == null ? null : new Q1.d_2(
                 (Resources) source,
                 resource);
    }

    /**
     * Builds a new C2.d_2 on every call from the context held in the source's field c.
     */
    @Override
     public Object get(){
        final Context context = (Context) ((N7.c_2) this.source).c;
        return new C2.d_2(context, new Gc.e_2(4), new D4.e_2(4));
    }

    @Override
     public Object a(){
        final L3.c_2 base=(L3.c_2)source;
        return new L3.d_2((L3.c_2) base.a);
    }

    /**
     * Feeds the digest the key bytes and then the 8 bytes of the long value, big-endian as
     * ByteBuffer writes by default; value 1 adds seven zero bytes then 0x01. Source must be the
     * buffer made for kind 10.
     */
    @Override
     public void b(final byte[] keyBytes, final Object value, final MessageDigest messageDigest){
        final Long pageSize = (Long) value;
        messageDigest.update(keyBytes);
        final ByteBuffer buffer2=(ByteBuffer) source;
        // The buffer is shared by every call on this instance, so the lock keeps two threads from
        // writing into it at once; resetting position to 0 makes putLong fill the same 8 bytes
        // again instead of running past the end.
        synchronized (buffer2) {
            ((Buffer) buffer2).position(0);
            messageDigest.update(buffer2.putLong(pageSize).array());
        }
    }

    /**
     * Pushes a form input back into its view model; the kind says which binding source holds, and
     * a null view model makes every branch do nothing.
     */
    @Override
     public void l(){
        switch(this.kind){
            case 1:{
                final EditFormBinding binding = (AddressFormBinding) source;
                final String newProvince= O7_2.a(binding.provinceInput);
                final AddressEditViewModel viewModel= binding.viewModel;
                if(viewModel!=null){
                    final AddressHolder.AddressDetail addressDetail=viewModel.address;
                    // Only a different province rebuilds the region view model and sends change
                    // 315, so re-sending the same text leaves the current region in place.
                    if (!newProvince.equals(addressDetail.province)) {
                        viewModel.provinceVm=new RegionViewModel(newProvince);
                        addressDetail.province=newProvince;
                        viewModel.notifyChange(315);
                    }
                }

            }
            break;
            case 2:{
                final NotificationSettingsBinding binding = (NotificationSettingsBinding) source;
                final boolean newValue = binding.familySwitch.isChecked();
                 final NotificationSettingsViewModel viewModel=binding.viewModel;
                 if (viewModel != null) {
                     final Boolean current = viewModel.settings.enableFamily;

                 // A null saved value counts as changed; testing null first also keeps the Boolean
                 // from being unboxed while null.
                 if (current== null ||
                         (newValue != current)){
                     // Saves a settings object carrying only enableFamily, with 118 as the second
                     // argument.
                     final NotificationSettings setting= new NotificationSettings();
                     setting.enableFamily= newValue;
                     viewModel.saveSettings(setting,118);
                      }
                 }

            }
            break;
            case 4:{
                final BaseSwitchBinding binding = (SwitchItemBinding) source;
                final boolean newValue = binding.switchView.isChecked();
                final PetEditViewModel viewModel=binding.viewModel;
                if (viewModel != null) {
                    final boolean current = viewModel.birthdayReminder;
                    // Comparing first means an unchanged switch sends no change 4.
                    if(current!= newValue){
                        viewModel.birthdayReminder= newValue;
                        viewModel.notifyChange(4);
                    }
                }

            }
            break;
            case 3:{
                final AccountFormBinding binding = (AccountFormBinding) source;
                final String newAccount= O7_2.a(binding.emailInput);
                final RegisterViewModel viewModel= binding.mViewModel;
                if(viewModel!=null){
                    // The email input's text goes to setNickname on every call, with no
                    // comparison.
                    viewModel.setNickname(newAccount);
                }
            }
            break;
            default:{

                // Any kind other than 1 to 4 lands here, so source must then be a PetFormBinding3.
                final PetFormBinding3 binding = (PetFormBinding3) source;
                final String name= O7_2.a(binding.nameInput);
                final PetEditViewModel viewModel= (PetEditViewModel)  binding.viewModel;
                if(viewModel!=null){
                    viewModel.onNameChanged(name);
                }
            }

        }
     }

    @Override
     public w0_2 k(final View v1,final w0_2 insets2){
         CoordinatorLayout parent=(CoordinatorLayout) source;
        // The layout keeps the insets it last had: equal insets do nothing, which avoids repeated
        // layout passes. Otherwise it draws the status-bar background only for a top inset and
        // hands the insets to each fitting child's behavior.
        return new w0_2(CoordinatorInsets.setWindowInsets(parent, insets2.b));
    }

    @Override
     public int m() {
        return ((d7_2)source).a;
    }

    /**
     * Kind 17: the BCS step's seek bar turns its pager to the picked tick; the pager in turn moves
     * the bar, so a drag and a swipe stay in step.
     */
    @Override
    public void onSeeking(final com.warkiz.widget.IndicatorSeekBar seekBar, final int progress, final boolean fromUser) {
        final BCSStep2Fragment fragment = (BCSStep2Fragment) source;
        // Bar updates that do not come from the user are ignored, and nothing happens while the
        // fragment's binding is null.
        if (fromUser && fragment.binding != null) {
            ((SliderPanelBinding) fragment.binding).pager.setCurrentItem(progress);
        }
    }


    /**
     * Builds the request body with the device uuid and, only when types are given, a type array
     * serialized by Gson; a null argument leaves type out entirely. Source must be an
     * EventBannerApi, as from getInstance. The request passes through g(eb.f_2.b) and is returned
     * inside a Wa.c_2 with an ActionDispatcher of kind 15.
     */
    public Wa.c_2 postTypes( final Integer[] type2){
        final JsonObject params=new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        if(type2!=null){
            params.add("type",GsonHelper.gson.toJsonTree(type2));
        }
        final Wa.e_2 request = ((EventBannerApi) source).listEventBanners(params).g(eb.f_2.b);
        final ActionDispatcher mapper = new ActionDispatcher(15);
        return new Wa.c_2(request, mapper, 0);
    }

      /**
       * Acknowledges each purchase through the helper held as source, only when result code c is 0
       * and the list is non-null; otherwise nothing happens.
       */
      public void handlePurchases(final g5.a_2 billingResult, final List purchases){
          if (billingResult.c == 0 && purchases != null) {
              for (Object purchase : purchases) {
                  GoogleBillingHelper.acknowledgePurchase((GoogleBillingHelper) source, (Purchase) purchase);
              }
          }

      }
      /**
       * Runs r() on the source, then checks running.p().x with the current wall-clock time; when
       * it holds it calls I.a(true) and, only if the process importance is IMPORTANCE_FOREGROUND,
       * passes a message to h().J.i and starts a session at that time.
       */
      public void  trackForeground(){
          final T0_2 running=(T0_2)this.source;
          running.r();
          final O currentSession = running.p();
          if (currentSession.x(System.currentTimeMillis())) {
              running.p().I.a(true);
              // getMyMemoryState fills the passed object with this process's state, including
              // importance.
              final ActivityManager.RunningAppProcessInfo runningApp = new ActivityManager.RunningAppProcessInfo();
              ActivityManager.getMyMemoryState(runningApp);
              if (runningApp.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                  running.h().J.i("Detected application was in foreground");
                  startSession(System.currentTimeMillis());

              }

          }
      }

      public void  onActivityResumed(final long elapsedRealtime){
          final T0_2 running=(T0_2) this.source;
          running.r();
          running.y();
          if(running.p().x(elapsedRealtime)){
              running.p().I.a(true);
              ((b0_2)running.a).o().A();
          }

          // M receives the time whether or not a session starts.
          running.p().M.b(elapsedRealtime);

          if( running.p().I.b()){

                      startSession(elapsedRealtime);

          }

      }
      public void  startSession(final long utcNowMs){
         final T0_2 running=(T0_2)this.source;
         running.r();
         final b0_2 host=(b0_2)running.a;
         if(host.f()){
                     running.p().M.b(utcNowMs);
                     final long uptimeMs = SystemClock.elapsedRealtime();
                     running.h().J.h(uptimeMs, "Session started, time");
                     // The id is the time in whole seconds: 5,250 ms gives 5.
                     final long sessionId = utcNowMs / 1000;

                     running.s().z(utcNowMs, sessionId, "auto", "_sid");

                         running.p().N.b(sessionId);

                         running.p().I.a(false);
                         final Bundle value=new Bundle();
                             value.putLong("_sid", sessionId);
                         running.s().y(utcNowMs, value, "auto", "_s");

                     final String referrer = running.p().S.k();

                     // TextUtils.isEmpty treats null and an empty string alike, so neither sends
                     // the _ssr bundle.
                     if(!TextUtils.isEmpty(referrer)){
                         final Bundle referrerParams=new Bundle();
                         referrerParams.putString("_ffr", referrer);
                         running.s().y(utcNowMs, referrerParams, "auto", "_ssr");
                     }

         }

      }
 }
