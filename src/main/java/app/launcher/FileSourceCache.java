/*
 * Catalog named "file" that maps path strings to FileTarget objects, creating one per path on
 * first request and reusing it afterwards. findSlot accepts only keys naming an existing regular
 * file, and getOrCreate does the insert. Both methods lock the same map, and the nested lock taken
 * from findSlot is reentrant.
 */
package app.launcher;

import b3.Function1;

import c3.Intrinsics;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileSourceCache implements Catalog {
   /**
    * Keyed by File.getPath() and guarded by its own monitor, which findSlot and getOrCreate both
    * take.
    */
   private final Map cache;
   private final Function1 openFolder;
   private final String type;

   public FileSourceCache(Function1 openFolder) {
      Intrinsics.checkNotNullParameter(openFolder, "openFolder");
      this.openFolder = openFolder;
      this.type = "file";
      this.cache = (Map)(new LinkedHashMap());
   }

   @Override
   public LinkTarget2 findSlot(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      FileTarget target;
      // The lookup and insert sit under one lock, so concurrent callers asking for the same path
      // get one shared FileTarget.
      synchronized (this.cache) {
         target = (FileTarget) this.cache.get(key);
         if (target == null) {
            // Only existing regular files get an entry.
            File file = new File(key);
            // A missing path or a directory returns null and is not cached, so the next call
            // checks the disk again.
            if (!file.isFile()) {
               file = null;
            }

            if (file != null) {
               target = this.getOrCreate(file);
            } else {
               target = null;
            }
         }
      }

      return target;
   }

   @Override
   public String getName() {
      return this.type;
   }

   public final FileTarget getOrCreate(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      Object target;
      // getOrPut pattern: each FileTarget receives the same openFolder callback that the cache was
      // built with.
      synchronized (this.cache) {
         Map $this$getOrPut$iv = this.cache;
         String path = file.getPath();
         target = $this$getOrPut$iv.get(path);
         if (target == null) {
            target = new FileTarget(file, this.openFolder);
            $this$getOrPut$iv.put(path, target);
         }
      }

      return (FileTarget) target;
   }
}
