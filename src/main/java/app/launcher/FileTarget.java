/*
 * Presents one File as a LinkTarget2 whose link is a PageLink of kind "file" holding the file's
 * path. The icon is computed once in the constructor by FileUtils.getFileDrawable, and the title
 * is the file's name. launch hands the file to FileUtils.openFile. drawCardContent renders
 * FileUtils.showFileCard with the file, openFolder and the done value, then registers itself to
 * run again with the same arguments.
 */
package app.launcher;

import U.A1_2;
import U.m_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import b3.a_2;
import b3.l_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: Files.kt */
public final class FileTarget extends LinkTarget2 {
    private final File file;
    private final Drawable icon;
    private final l_2 openFolder;

    public FileTarget(File file, l_2 openFolder) {
        super(new PageLink("file", file.getPath()));
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(openFolder, "openFolder");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        this.file = file;
        this.openFolder = openFolder;
        // Computed only here and returned by getIcon, so a later change to the file does not
        // change the icon.
        this.icon = FileUtils.getFileDrawable(file);
    }

    /**
     * This is the re-entry path: it calls drawCardContent again with the original done and
     * changed, with bit 0 set through updateChangedFlags, and the force value is ignored.
     */
    private static final Unit drawCardContent$lambda$1(FileTarget target, a_2 done, int changed, m_2 composer, int force) {
        target.drawCardContent(done, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public void drawCardContent(a_2 done, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(done, "done");
        m_2 restartComposer = composer.s(-1880783681);
        // If the caller left bits 1–2 of changed clear, they become 4 or 2 depending on
        // restartComposer.l(done); otherwise the caller's bits are kept. The next step fills bits
        // 4–5 with 32 or 16 in the same way for this.
        int doneFlags = (changed & 6) == 0 ? changed | (restartComposer.l(done) ? 4 : 2) : changed;
        int dirty = doneFlags;
        if ((changed & 48) == 0) {
            dirty = doneFlags | (restartComposer.l(this) ? 32 : 16);
        }
        // The body is skipped only when bits 1 and 4 of dirty are set, bit 0 is clear, and
        // restartComposer.v() returns true.
        if ((dirty & 19) == 18 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880783681, dirty, -1, "com.example.launcher.FileTarget.CardContent (Files.kt:137)");
            }
            // Shifting by 6 and masking with 896 moves the done bits (mask 14) into bits 7–9 and
            // drops the bits for this; for example dirty 4 becomes 256.
            FileUtils.showFileCard(this.file, this.openFolder, done, restartComposer, (dirty << 6) & 896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This runs on both paths, skipped or drawn: when restartComposer.z() returns a scope, its
        // a method receives the lambda that re-enters through drawCardContent$lambda$1.
        A1_2 scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, force) -> drawCardContent$lambda$1(this, done, changed, (m_2) nextComposer, (Integer) force));
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public String getTitle() {
        String name = this.file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FileUtils.openFile(context, this.file);
    }

    public final File getFile() {
        return this.file;
    }
}
