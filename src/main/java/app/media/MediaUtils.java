/*
 * Collects static helpers and one object that serves several callback interfaces: closing tasks,
 * making insertion-ordered maps, resolving host names and loading settings. The image path runs
 * downloadToFile, then saveImageToGallery, which writes through MediaStore on API 29 and up and
 * into the DCIM folder on older releases. Methods that call checked-exception APIs wrap their
 * bodies and rethrow failures unchecked through sneakyThrow, so callers see the original exception
 * type without a throws clause. The static fields are process-wide shared objects created at class
 * load.
 */
package app.media;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.FileProvider;

import app.packages.InstantApps;

import collections.ArrayCollection;
import collections.EmptyLists;

import com.dalrovan.kpopapp.MyApp;

import core.CloseableTask;
import core.ConverterFactory;
import core.CookieHolder;
import core.ObjectCloser;
import core.RetryPolicy;
import core.Scheduler;
import core.TaskDispatcher;
import core.ThreadPool;
import core.ValueProvider;

import elevation.OverlaySettings;

import app.io.FileHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import lists.SingleItemLists;

import model.ModeHandler;

import net.HostResolver;

import prefs.SettingsDefaults;
import prefs.SettingsLoader;

import reflect.InstanceFactory;

import runtime.Texts;

import settings.SettingsRegistry;

import shape.AlternateModeHandler;
import shape.DefaultModeHandler;
import shape.ElevatedDrawable;

import view.ViewHelper;
import view.ViewState;

public final class MediaUtils implements ObjectCloser, ValueProvider, HostResolver, SettingsLoader, InstanceFactory {

    /**
     * instance, defaultInstance and sharedInstance are three separate objects, not aliases of one.
     */
    public static final MediaUtils instance = new MediaUtils();
    public static final Scheduler scheduler = new Scheduler();
    public static final ThreadPool threadPool = new ThreadPool(2);
    public static final RetryPolicy retryPolicy = new RetryPolicy(0);
    public static final ConverterFactory converterFactory = new ConverterFactory(1);
    public static final CookieHolder cookieJar = new CookieHolder();
    public static final TaskDispatcher dispatcher = new TaskDispatcher();
    public static final MediaUtils defaultInstance = new MediaUtils();
    public static final MediaUtils sharedInstance = new MediaUtils();
    public static InstantApps helper;

    /**
     * Zero passes; only values below zero throw. For example ("count", -2) gives "count cannot be
     * negative but was: -2", and the builder is sized as the name length plus 40 for that fixed
     * text and the number.
     */
    public static void checkNotNegative(String name, int value) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(name.length() + 40);
            sb.append(name);
            sb.append(" cannot be negative but was: ");
            sb.append(value);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Only mode 1 gets the alternate handler; 0 and every other value, including negatives, fall
     * back to the default one.
     */
    public static ModeHandler createForMode(int mode) {
        if (mode == 0) {
            return new DefaultModeHandler();
        }
        if (mode != 1) {
            return new DefaultModeHandler();
        }
        return new AlternateModeHandler();
    }

    /**
     * Blocks the calling thread on the Glide future until the download finishes, and a failed
     * download surfaces as the exception from get(). Returns null for a null or empty url, or when
     * Glide yields no file or a file that no longer exists.
     */
    public static File downloadToFile(String url) throws Exception {
        if (url == null || url.length() == 0) {
            return null;
        }
        MyApp kPopApp = MyApp.instance;
        Application application = MyApp.AppHolder.getApp();
        com.bumptech.glide.RequestBuilder<File> request = com.bumptech.glide.Glide.with(application)
                .downloadOnly().load(url);
        java.util.concurrent.Future<File> future = request.submit();
        File file = (File) future.get();
        if (file == null || !file.exists()) {
            return null;
        }
        return file;
    }

    /**
     * Copies the reader in 8192-char chunks until read() returns -1, so an empty reader yields "".
     * The reader is left open for the caller to close.
     */
    public static final String readAll(BufferedReader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int read = reader.read(buffer);
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = reader.read(buffer);
            }
            String text = stringWriter.toString();
            return text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns a Uri for the saved copy, or null when the download gave no file. The copy is named
     * after the cached file plus ".jpg" and typed image/jpeg whatever the real format.
     */
    public static Uri saveImageToGallery(String url) {
        try {
            Uri uri;
            File file = downloadToFile(url);
            int i = Build.VERSION.SDK_INT;
            // API 29 and up use scoped storage, so the image is inserted as a MediaStore row on
            // the primary external volume instead of writing to a path.
            if (i >= 29) {
                if (file != null) {
                    MyApp app = MyApp.instance;
                    ContentResolver contentResolver = MyApp.AppHolder.getApp().getContentResolver();
                    Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                    ContentValues values = new ContentValues();
                    values.put("_display_name", file.getName() + ".jpg");
                    values.put("mime_type", "image/jpeg");
                    // insert() can return null, in which case nothing is copied and null is
                    // returned.
                    uri = contentResolver.insert(contentUri, values);
                    if (uri != null) {
                        OutputStream outputStream = contentResolver.openOutputStream(uri);
                        if (outputStream != null) {
                            Throwable streamError = null;
                            try {
                                byte[] buffer = new byte[8192];
                                FileInputStream fileInputStream = new FileInputStream(file);
                                Throwable inputError = null;
                                try {
                                    while (true) {
                                        int read = fileInputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                    }
                                } catch (Throwable e) {
                                    inputError = e;
                                    throw e;
                                } finally {
                                    // closeFinally closes the input stream and, if the copy
                                    // already failed, keeps that first exception as the one
                                    // thrown. The outer block does the same for the output stream.
                                    kotlin.io.CloseableKt.closeFinally(fileInputStream, inputError);
                                }
                            } catch (Throwable e) {
                                streamError = e;
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(outputStream, streamError);
                            }
                        }
                    }
                } else {
                    uri = null;
                }
            } else if (file != null) {
                File dcimDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
                // mkdir creates only the last level, which suffices because the external storage
                // root already exists.
                if (!dcimDir.exists()) {
                    dcimDir.mkdir();
                }
                File target = new File(dcimDir, file.getName() + ".jpg");
                FileHelper.copy(file, target);
                MyApp app = MyApp.instance;
                // Scanning registers the new file with the media store so gallery apps list it,
                // since files copied by path are not indexed on their own.
                MediaScannerConnection.scanFile(MyApp.AppHolder.getApp(), new String[]{target.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                if (i >= 24) {
                    uri = FileProvider.getUriForFile(MyApp.AppHolder.getApp(), "com.dalrovan.kpopapp.fileprovider", target);
                } else {
                    uri = Uri.fromFile(target);
                }
            } else {
                uri = null;
            }
            return uri;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing unless the drawable's overlay is enabled. Sums the offset of every View
     * ancestor, stopping at the first parent that is not a View (the view root), and refreshes the
     * drawable only when the total changed. For example, ancestors at 2 and 3 give 5.0, and a
     * later pass still at 5.0 skips the refresh.
     */
    public static void updateScrollOffset(View view, ElevatedDrawable drawable) {
        OverlaySettings overlay = drawable.state.overlay;
        if (overlay != null && overlay.enabled) {
            float offset = 0.0f;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                WeakHashMap<View, ViewState> states = ViewHelper.states;
                offset += ViewHelper.Impl.getOffset((View) parent);
            }
            ElevatedDrawable.State state = drawable.state;
            if (state.parentOffset != offset) {
                state.parentOffset = offset;
                drawable.refresh();
            }
        }
    }

    @Override
    public final List lookup(String hostname) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                switch (allByName.length) {
                    case 0:
                        return EmptyLists.instance;
                    case 1:
                        return SingleItemLists.of(allByName[0]);
                    default:
                        return new ArrayList(new ArrayCollection(allByName, false));
                }
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException(Texts.join(hostname, "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns index + 1 for an index from 0 to 5, so 3 gives 4; any other index, such as 9 or -1,
     * falls through to 1.
     */
    public static int mapIndexToValue(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value != 0) {
                if (value - 1 == index) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    @Override
    public final void close(Object item) {
        ((CloseableTask) item).close();
    }

    @Override
    public final Object createMap() {
        return new LinkedHashMap();
    }

    @Override
    public final Object loadSettings() {
        List defaults = SettingsDefaults.values;
        return SettingsRegistry.instance.provider().get();
    }

    /**
     * Same reference, including both null, gives true. A null first against a non-null second
     * gives false, and otherwise first.equals(second) decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || !first.equals(second)) {
            return false;
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)", so the
        // compiler treats the call site as ending the method. The method itself never returns.
        throw (T) thrown;
    }
}
