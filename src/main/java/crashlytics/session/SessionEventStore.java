/*
 * Stores per-session event files and lists crash report and session files through a
 * CrashReporter's directories. persistEvent encodes an event to JSON, writes it under a
 * counter-numbered name in the session folder, then trims that folder to the settings' per-session
 * limit. readFile and writeFile are the UTF-8 helpers behind it, and listAllFiles and
 * listSessionIds give ordered views of the report and session directories.
 */
package crashlytics.session;

import util.ArrayIterators;

import app.garlador.ui.SortComparator;

import settings.SettingsProvider;

import android.util.Log;

import crashconfig.CrashConfig;
import crashconfig.SessionFilter;

import report.PermissionHelper;

import settingsdata.SettingsData;

import serialization.EventTransformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
   public static final Charset UTF8 = Charset.forName("UTF-8");
   public static final SortComparator fileComparator = new SortComparator(6);
   public static final SessionFilter sessionFilter = new SessionFilter(2);
   public static final int MAX_EVENTS = 15;
   public static final EventTransformer transformer = new EventTransformer();
   /**
    * Shared by every session of this store, so each persisted event gets a distinct, rising number
    * even when calls overlap.
    */
   public final AtomicInteger eventCounter = new AtomicInteger(0);
   public final SettingsProvider settingsProvider;
   public final CrashReporter files;
   public final CrashConfig crashConfig;

   public SessionEventStore(CrashReporter files, SettingsProvider settingsProvider, CrashConfig crashConfig) {
      this.files = files;
      this.settingsProvider = settingsProvider;
      this.crashConfig = crashConfig;
   }

    /**
     * Each delete result is ignored, so files that cannot be removed are skipped silently.
     */
    public static void deleteFiles(List fileList) {
        Iterator iterator = fileList.iterator();
        while (iterator.hasNext()) {
            File file = (File)iterator.next();
            file.delete();
        }
    }

   /**
    * Reads 8192-byte chunks until read reports no bytes, then decodes all collected bytes as UTF-8
    * at once, so multi-byte characters split across chunks still decode. When reading fails, an
    * error from close is added as suppressed instead of replacing the first error.
    */
   public static String readFile(File file) throws IOException {
      byte[] buffer = new byte[8192];
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      FileInputStream input = new FileInputStream(file);
      Throwable primaryError = null;

      String content;
      try {
         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               content = new String(output.toByteArray(), UTF8);
               break;
            }

            output.write(buffer, 0, read);
         }
      } catch (Throwable error) {
         primaryError = error;
         throw error;
      } finally {
         if (input != null) {
            if (primaryError != null) {
               try {
                  input.close();
               } catch (Throwable closeError) {
                  primaryError.addSuppressed(closeError);
               }
            } else {
               input.close();
            }
         }

      }

      return content;
   }

   /**
    * Replaces the file's content with text in UTF-8; the writer is closed on every path, with
    * close errors handled as in readFile.
    */
   public static void writeFile(File file, String text) throws IOException {
      OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8);
      Throwable primaryError = null;

      try {
         writer.write(text);
      } catch (Throwable error) {
         primaryError = error;
         throw error;
      } finally {
         if (writer != null) {
            if (primaryError != null) {
               try {
                  writer.close();
               } catch (Throwable closeError) {
                  primaryError.addSuppressed(closeError);
               }
            } else {
               writer.close();
            }
         }

      }

   }

    /**
     * Priority and native reports are merged and sorted together, while ordinary reports are
     * sorted on their own and appended after them, so ordinary reports always come last.
     */
    public final ArrayList listAllFiles() {
        ArrayList<File> files = new ArrayList();

        CrashReporter crashReporter = this.files;

        List list = CrashReporter.toFiles(((File) crashReporter.priorityReportsDir).listFiles());
        files.addAll(list);

        list = CrashReporter.toFiles(((File) crashReporter.nativeReportsDir).listFiles());
        files.addAll(list);

        Collections.sort(files, fileComparator);

        list = CrashReporter.toFiles(((File) crashReporter.reportsDir).listFiles());
        Collections.sort(list, fileComparator);

        files.addAll(list);

        return files;
    }

    public final NavigableSet listSessionIds() {
        // Session directory names are put in natural order and then reversed, so the greatest name
        // comes first.
        return new TreeSet(CrashReporter.toFiles(((File) files.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(PermissionHelper event, String sessionId, boolean addSuffix) {
        CrashReporter crashReporter = this.files;

        SettingsData settings = settingsProvider.getSettings().sessionData;

        String eventJson = EventTransformer.ENCODER.encode(event);

        AtomicInteger atomicInteger = eventCounter;
        int eventIndex = atomicInteger.getAndIncrement();

        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = eventIndex;

        // Zero-pads the counter to ten digits, e.g. 42 becomes "0000000042", so names of equal
        // length sort by number.
        String counter = String.format(locale, "%010d", formatArgs);

        StringBuilder stringBuilder = new StringBuilder();

        String suffix = "_";
        String noSuffix = "";

        // With addSuffix true the name ends in "_"; e.g. event number 42 is built from "event",
        // "0000000042" and "_".
        if (!addSuffix) {
          suffix = noSuffix;
        }

        StringBuilder suffixBuilder = stringBuilder.append(suffix);

        String prefix = "event";
        String eventFileName = ArrayIterators.concat(prefix, counter, suffixBuilder.toString());

        // A write failure is only logged; the trimming below still runs.
        try {
           File eventFile = crashReporter.getEventFile(sessionId, eventFileName);
           writeFile(eventFile, eventJson);
        } catch (IOException e) {
           Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

      // Trim the session's oldest event files down to the configured limit
      SessionFilter eventFilter = new SessionFilter(3);

      File sessionDir = new File((File) crashReporter.sessionsDir, sessionId);
      // Creates the session folder if needed so it exists before being listed.
      sessionDir.mkdirs();

      File[] eventFiles = sessionDir.listFiles(eventFilter);
      List<File> eventList = CrashReporter.toFiles(eventFiles);

      SortComparator eventComparator = new SortComparator(7);

      Collections.sort(eventList, eventComparator);

      // Deletes from the start of the sorted list until at most maxEventsPerSession remain, e.g.
      // 20 files with a limit of 15 removes the first 5.
      int size = eventList.size();
      for (File eventFile : eventList) {
         if (size <= settings.maxEventsPerSession) {
            break;
         }
         CrashReporter.deleteFile(eventFile);
         size--;
      }

   }
}
