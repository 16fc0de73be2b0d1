/*
 * Represents one folder as a launchable item. The super constructor receives a "folder" PageLink
 * keyed by the folder path. The icon is built once from the folder name, while the title is read
 * again on each call. Launching hands the folder to the callback given at construction.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b3.Function1;

import c3.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FolderItem extends LinkTarget2 {

   @NotNull
   private final File folder;
   @NotNull
   private final Function1 openFolder;
   @NotNull
   private final Drawable icon;

   public FolderItem(@NotNull File folder, @NotNull Function1 openFolder) {
      // entryFor must run inside the super call, before any field is set, so it repeats the null
      // checks itself.
      super(entryFor(folder, openFolder));
      Intrinsics.checkNotNullParameter(folder, "folder");
      Intrinsics.checkNotNullParameter(openFolder, "openFolder");
      this.folder = folder;
      this.openFolder = openFolder;
      String it = FileUtils.getFolderName(folder);
      Intrinsics.checkNotNullExpressionValue(it, "folderName(...)");
      // This icon is fixed at construction, whereas getTitle asks FileUtils for the name again on
      // every call.
      this.icon = FileIcons.textCardIcon(it);
   }

   // Builds the "folder" entry keyed by the folder's path for the super constructor.
   private static PageLink entryFor(File folder, final Function1 openFolder) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      Intrinsics.checkNotNullParameter(openFolder, "openFolder");
      String path = folder.getPath();
      Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
      PageLink entry = new PageLink("folder", path);
      return entry;
   }

   @Override
   @NotNull
   public Drawable getIcon() {
      return this.icon;
   }

   @Override
   @NotNull
   public String getTitle() {
      return FileUtils.getFolderName(this.folder);
   }

   @Override
   public void launch(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The context is only null-checked; opening the folder is left entirely to the callback.
      this.openFolder.invoke(this.folder);
   }

   @NotNull
   public final File getFolder() {
      return this.folder;
   }
}
