/*
 * Packs the launcher's canvases into a zip archive with a `.lucyskin` name and restores them from
 * one. Export walks each chosen canvas, serializes its objects through serializeElement and
 * gathers backdrop and plate media files. It then writes skin.json first, then each canvas.json
 * and phone.json, then the media, into Downloads through MediaStore. Import takes two calls:
 * readManifest lists the canvases and kinds from skin.json so the caller can choose new ids, then
 * importSkin extracts the entries into those ids and rewrites objects through filterObject with a
 * LinkResolver and a TargetLookup. On any result other than success, importSkin deletes what it
 * wrote and unbinds the widgets it bound.
 */
package app.launcher;

import O2.Lazy;
import O2.LazyKt;
import O2.Pair;
import O2.TuplesKt;

import P2.CollectionsKt;
import P2.IntIterator;
import P2.MapsKt;
import P2.SetsKt;

import Z2.ByteStreamsKt;
import Z2.FilesKt;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import c1.h_2;
import c1.j_2;
import c1.k_2;

import c3.Intrinsics;

import h3.RangesKt;

import j3.SequencesKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import k3.Regex;
import k3.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Exports and imports the whole-launcher `.lucyskin` format (manifest). */
public final class SkinArchive {
	/**
	 * Single shared instance; the class holds no mutable state, so each call works only on its
	 * arguments.
	 */
	public static final SkinArchive INSTANCE = new SkinArchive();

	private SkinArchive() {}

	/** Filters object after kinds, rebinding widgets and fixing link targets. */
	private static JSONObject filterObject(JSONObject json, LinkResolver links, Set<? extends SkinKind> kinds, TargetLookup targets) throws JSONException {
		// Returns the object to store, a placeholder slot standing in for it, or null to drop it;
		// a JSON object that CanvasObject cannot parse is dropped rather than failing the whole
		// import.
		CanvasObject element;
		try {
			element = CanvasObject.Companion.create(json);
		} catch (Throwable error) {
			element = null;
		}
		if (element == null)
			return null;
		// Link objects keep only links whose kind is selected and that resolve on this device; the
		// first selected link, resolved or not, fixes the fallback caption used if none survive.
		if (element instanceof LinkObject) {
			JSONArray sources = json.optJSONArray("links");
			if (sources == null)
				return null;
			Set<PageLink> kept = new LinkedHashSet<>();
			String label = null;
			int count = sources.length();
			for (int index = 0; index < count; index++) {
				JSONObject source = sources.getJSONObject(index);
				PageLink link = PageLink.Companion.parse(source);
				if (link == null || !KindFilter.INSTANCE.matchesLinkKind(link, kinds))
					continue;
				if (label == null) {
					label = switch (link.getKind()) {
						case "app" -> {
							String named = source.optString("label");
							if (named.isEmpty())
								named = null;
							// An app link falls back to the label recorded at export, and to the
							// generic app label when that label was absent or empty.
							yield named != null ? named : Strings.formatString(StringIds.appLabel);
						}
						case "contact" -> Strings.formatString(StringIds.contactLabel);
						case "folder" -> Strings.formatString(StringIds.folderLabel);
						default -> Strings.formatString(StringIds.fileLabel);
					};
				}
				// The role written at export lets an app link move to whichever app fills the same
				// default role here.
				PageLink target = links.resolveLink(link, source.optString("role"));
				if (target != null)
					kept.add(target);
			}
			// When nothing resolves, the object becomes a slot; its caption counts every source
			// entry, so two archived links give the plural links label even if only one of them
			// matched the kinds.
			if (kept.isEmpty()) {
				String caption = element.getCaption();
				if (caption == null) {
					if (sources.length() > 1)
						caption = Strings.formatString(StringIds.linksLabel);
					else
						caption = label != null ? label : Strings.formatString(StringIds.appLabel);
				}
				return buildCanvasItem(element, caption, null).toJson();
			}
			JSONArray array = new JSONArray();
			for (PageLink item : kept)
				array.put(item.toJson());
			// Only the resolved links are written back, replacing the archived array in place.
			json.put("links", array);
			return json;
		}
		// A widget is rebound to its provider only when widgets were selected; if binding fails or
		// widgets were not chosen, it becomes a slot.
		if (element instanceof WidgetObject) {
			boolean rebind = kinds.contains(SkinKind.Widgets);
			if (rebind) {
				Integer id = links.bindWidget(((WidgetObject)element).getProvider());
				if (id != null)
					return json.put("widgetId", (int)id);
			}
			String caption = element.getCaption();
			if (caption == null)
				caption = links.widgetProviderLabel(((WidgetObject)element).getProvider());
			// The slot keeps the provider only when widgets were selected and that provider is
			// installed, so a slot never names a missing provider.
			ComponentName provider = null;
			if (rebind && links.hasWidgetProvider(((WidgetObject)element).getProvider()))
				provider = ((WidgetObject)element).getProvider();
			return buildCanvasItem(element, caption, provider).toJson();
		}
		// Folders filter their members one by one; a member that turns into a slot is dropped, but
		// the first such slot is kept aside to describe the folder if no member survives.
		if (element instanceof FolderElement) {
			JSONArray submembers = json.optJSONArray("members");
			if (submembers == null)
				submembers = new JSONArray();
			JSONArray kept = new JSONArray();
			JSONObject firstSlot = null;
			int count = submembers.length();
			for (int index = 0; index < count; index++) {
				JSONObject member = submembers.getJSONObject(index);
				Object child;
				try {
					child = CanvasObject.Companion.create(member);
				} catch (Throwable error) {
					child = null;
				}
				WidgetObject widget = child instanceof WidgetObject widgetChild ? widgetChild : null;
				// Widget members with an installed provider are bound directly instead of
				// recursing, so they stay widgets; a failed bind stores -1 as the id.
				if (widget != null && kinds.contains(SkinKind.Widgets) && links.hasWidgetProvider(widget.getProvider())) {
					Integer id = links.bindWidget(widget.getProvider());
					kept.put(member.put("widgetId", id != null ? id : -1));
					continue;
				}
				JSONObject result = filterObject(member, links, kinds, targets);
				if (result == null)
					continue;
				if (Intrinsics.areEqual(result.optString("type"), "slot")) {
					if (firstSlot == null)
						firstSlot = result;
					continue;
				}
				kept.put(result);
			}
			// With at least one surviving member the folder keeps its shape; otherwise it
			// collapses into one slot carrying the first dropped slot's provider and caption.
			if (kept.length() > 0)
				return json.put("members", kept);
			String caption = element.getCaption();
			ComponentName provider = null;
			if (firstSlot != null) {
				String flattened = firstSlot.optString("widget");
				flattened = flattened != null && flattened.length() != 0 ? flattened : null;
				if (flattened != null)
					provider = ComponentName.unflattenFromString(flattened);
			}
			if (caption == null) {
				if (firstSlot != null) {
					caption = firstSlot.optString("caption");
					caption = caption == null || caption.length() == 0 ? null : caption;
				}
				if (caption == null)
					caption = Strings.formatString(StringIds.widgetLabel);
			}
			return buildCanvasItem(element, caption, provider).toJson();
		}
		// A slot keeps its widget provider only if that provider is installed here.
		if (element instanceof SlotObject) {
			if (((SlotObject)element).getWidget() != null && !links.hasWidgetProvider(((SlotObject)element).getWidget()))
				json.remove("widget");
			return json;
		}
		// Portal targets are old canvas ids; TargetLookup maps them to new ids, so a portal to a
		// canvas that was not imported becomes a slot captioned with that canvas's manifest name.
		if (element instanceof PortalObject) {
			Long targetId = targets.idOf(((PortalObject)element).getTargetId());
			if (targetId != null)
				return json.put("target", (long)targetId);
			String caption = element.getCaption();
			if (caption == null) {
				caption = targets.nameOf(((PortalObject)element).getTargetId());
				if (caption == null)
					caption = Strings.formatString(StringIds.canvasLabel);
			}
			return buildCanvasItem(element, caption, null).toJson();
		}
		// Any other object is kept only if it passes the kind check against every kind, with an
		// empty set of exported canvas ids.
		return KindFilter.INSTANCE.matchesItem(element, SkinKind.Companion.getAllKinds(), SetsKt.emptySet()) ? json : null;
	}

	/**
	 * Builds the zip folder for one canvas; for example id 42 gives "canvases/42/". importSkin
	 * strips the same prefix to recover the canvas key.
	 */
	private static String canvasPrefix(Object id) {
		return "canvases/" + id + "/";
	}

	/** Serializes a canvas element with nested element filtering. */
	private static JSONObject serializeElement(CanvasObject element, CanvasEnv env, Map<String, String> roles, Set<? extends SkinKind> kinds, Set<Long> exportedCanvasIds) throws JSONException {
		// Objects outside the selected kinds are exported as captioned slots, so the layout keeps
		// a placeholder at their position.
		if (!KindFilter.INSTANCE.matchesItem(element, kinds, exportedCanvasIds)) {
			String caption = element.getCaption();
			if (caption == null)
				caption = SkinsKt.labelFor(element, env);
			return buildCanvasItem(element, caption, null).toJson();
		}
		JSONObject json = element.toJson();
		if (element instanceof LinkObject) {
			JSONArray links = new JSONArray();
			List<PageLink> matching = new ArrayList<>();
			// Only links of selected kinds are written; app links also carry the default-app role
			// their package fills on this device and the resolved title, both of which
			// filterObject reads on import.
			for (PageLink link : ((LinkObject)element).getLinks()) {
				if (KindFilter.INSTANCE.matchesLinkKind(link, kinds))
					matching.add(link);
			}
			for (PageLink link : matching) {
				JSONObject item = link.toJson();
				if (Intrinsics.areEqual(link.getKind(), "app")) {
					// Roles are keyed by package, so the key is cut at the first slash; for
					// "com.x/.Main" the lookup uses "com.x".
					String role = roles.get(StringsKt.substringBefore$default(link.getKey(), '/', null, 2, null));
					if (role != null)
						item.put("role", role);
					LinkTarget2 found = env.getLinks().resolve(link);
					if (found != null) {
						String name = found.getTitle();
						if (name != null)
							item.put("label", name);
					}
				}
				links.put(item);
			}
			json.put("links", links);
		} else if (element instanceof FolderElement) {
			JSONArray members = new JSONArray();
			List<CanvasObject> matching = new ArrayList<>();
			// Members failing the kind check are dropped here, not turned into slots, because the
			// recursive call only ever sees members that already passed.
			for (CanvasObject member : (List<CanvasObject>) (List<?>) ((FolderElement)element).getMembers().getItems()) {
				if (KindFilter.INSTANCE.matchesItem(member, kinds, exportedCanvasIds))
					matching.add(member);
			}
			for (CanvasObject member : matching)
				members.put(serializeElement(member, env, roles, kinds, exportedCanvasIds));
			json.put("members", members);
		} else if (element instanceof WidgetObject) {
			// Exported widgets carry -1 as their id and are rebound on import.
			json.put("widgetId", -1);
		}
		return json;
	}

	/**
	 * Wraps getNextEntry for use inside a lambda; a checked IOException is rethrown unchanged
	 * through sneakyThrow, and a null return ends the entry sequence.
	 */
	private static ZipEntry nextZipEntry(ZipInputStream zip) {
		try {
			return zip.getNextEntry();
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/** Rethrows a checked exception without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the type parameter lets Java's checked-exception rules accept the
		// throw; the declared RuntimeException return lets callers write throw sneakyThrow(...)
		// though it never returns.
		throw (T) thrown;
	}

	/**
	 * Makes a slot with the same object id and position as the original, sized from its size and
	 * scale factor; widgets, clocks and folders become widget slots, everything else link slots.
	 */
	private static SlotObject buildCanvasItem(CanvasObject object, String caption, ComponentName component) {
		float factor = object.getScaleFactor();
		ItemKind kind = object instanceof WidgetObject || object instanceof ClockObject || object instanceof FolderElement ? ItemKind.Widget : ItemKind.Link;
		SlotObject item = new SlotObject(
			object.getObjectId(), object.getPosition(), kind,
			h_2.g(h_2.g(j_2.f(object.getSize()) * 2) * factor), h_2.g(h_2.g(j_2.g(object.getSize()) * 2) * factor),
			component, null
		);
		// Shared fields are copied first, then every style property is applied from the resolved
		// look, so the slot takes on the look of the object it replaces.
		item.copyFrom(object);
		PlateStyle look = object.resolveLook();
		for (StyleProperty field : StyleProperty.getEntries())
			item.applyField(field, look);
		item.setPinned(object.isPinned());
		item.setCaption(caption);
		return item;
	}

	/**
	 * Replaces path separators, reserved characters, line breaks and tabs with underscores, trims
	 * whitespace and removes trailing dots; for example " a/b?. " becomes "a_b_".
	 */
	public String sanitizeFileName(String name) {
		final String INVALID = "[\\\\/:*?\"<>|\\n\\r\\t]";
		name = StringsKt.trim(new Regex(INVALID).replace(name, "_")).toString();
		return StringsKt.trimEnd(name, '.');
	}

	/** Reads manifest data without editing canvases. */
	public CanvasGroup readManifest(Context context, Uri uri) {
		// Returns null on any failure, including a missing stream, no skin.json entry or bad JSON,
		// so callers treat null as an unreadable archive.
		try (
			InputStream input = context.getContentResolver().openInputStream(uri);
			ZipInputStream zip = new ZipInputStream(Objects.requireNonNull(input))
		) {
			// Entries are scanned only until skin.json is found; export writes it first, so
			// normally just one entry is read.
			Iterator<ZipEntry> entries = SequencesKt.generateSequence(() -> nextZipEntry(zip)).iterator();
			ZipEntry entry = null;
			while (entries.hasNext()) {
				ZipEntry next = entries.next();
				if (Intrinsics.areEqual(next.getName(), "skin.json")) {
					entry = next;
					break;
				}
			}
			if (entry == null)
				return null;
			// The zip stream sits at skin.json's data, so readText reads that entry only.
			JSONObject skin = new JSONObject(readText(zip));
			Set<SkinKind> kinds = SkinKind.Companion.fromJson(skin.optJSONArray("kinds"));
			// An archive without a kinds array is treated as apps only.
			if (kinds == null)
				kinds = SkinKind.Companion.getAppsOnly();
			JSONArray canvases = skin.optJSONArray("canvases");
			List<KeyLabel> list;
			// Without a canvases array the archive yields one entry with an empty key, which
			// importSkin matches to entries outside the canvases/ folder.
			if (canvases == null) {
				String name = skin.optString("name");
				list = CollectionsKt.listOf(new KeyLabel("", name));
			} else  {
				final int count = canvases.length();
				Iterable<Integer> range = RangesKt.until(0, count);
				List<JSONObject> objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
				Iterator<Integer> indices = range.iterator();
				while (indices.hasNext())
					objects.add(canvases.getJSONObject(((IntIterator) indices).nextInt()));
				list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
				for (JSONObject canvas : objects) {
					String key = canvas.getString("key");
					String label = canvas.optString("name");
					list.add(new KeyLabel(key, label));
				}
			}
			String shown = skin.optString("shown");
			// An empty shown key is reported as null.
			if (shown != null && shown.length() == 0)
				shown = null;
			return new CanvasGroup(kinds, list, shown);
		} catch (Throwable error) {
			return null;
		}
	}

	/**
	 * 4 << 20 is 4,194,304 bytes; JSON entries may be at most this size, and plate pictures twice
	 * it.
	 */
	private static final int BINARY_LIMIT = 4 << 20;
	private static String readText(InputStream stream) throws IOException {
		// Reading one byte past the limit tells an entry of exactly the limit apart from a longer
		// one, which is rejected rather than truncated.
		byte[] data = stream.readNBytes(BINARY_LIMIT + 1);
		if (data.length > BINARY_LIMIT)
			throw new IllegalArgumentException("Failed requirement.");
		return new String(data, StandardCharsets.UTF_8);
	}

	/** Imports the archive into the given canvases, removing their partial data if the import fails. */
	public ImportResult importSkin(Context context, Uri uri, Map<String, Long> newIds, CanvasGroup manifest, Set<SkinKind> kinds) {
		// The resolver records every widget it binds, so the cleanup below can unbind them if the
		// import does not succeed.
		LinkResolver links = new LinkResolver(context);
		ImportResult result;
		try {
			// Both maps are keyed by canvas key: the folder name under canvases/, or the empty key
			// for root-level entries.
			Map<String, JSONObject> exportedCanvases = new LinkedHashMap<>();
			Map<String, Map<String, File>> extracted = new LinkedHashMap<>();
			JSONObject skin = null;
			JSONObject phone = null;

			try (
				InputStream input = context.getContentResolver().openInputStream(uri);
				ZipInputStream zip = new ZipInputStream(Objects.requireNonNull(input))
			) {
				ZipEntry entry;
				while ((entry = zip.getNextEntry()) != null) {
					String name = entry.getName();
					if (Intrinsics.areEqual(name, "skin.json"))
						skin = new JSONObject(readText(zip));
					else if (Intrinsics.areEqual(name, "phone.json"))
						phone = new JSONObject(readText(zip));
					// The canvas key is the first path segment after canvases/; for
					// "canvases/42/media/image" it is "42" and the path becomes "media/image".
					// Entries outside canvases/ use the empty key and keep their full name.
					String prefixKey = entry.getName().startsWith("canvases/") ? StringsKt.substringBefore$default(StringsKt.removePrefix(entry.getName(), "canvases/"), '/', null, 2, null) : "";
					Long newId = newIds.get(prefixKey);
					// Entries for canvases the caller gave no new id are skipped; skin.json and
					// phone.json have already been parsed by this point.
					if (newId == null)
						continue;
					String path = Intrinsics.areEqual(prefixKey, "") ? entry.getName() : StringsKt.removePrefix(entry.getName(), canvasPrefix(prefixKey));
					if (path != null) {
						switch (path) {
							case "canvas.json":
								exportedCanvases.put(prefixKey, new JSONObject(readText(zip)));
								continue;
							case "media/image":
							case "media/video":
								// Backdrop media is copied into that canvas's backdrop folder
								// under an image- or video- name stamped with the current time,
								// and the file is remembered so the settings can point at it
								// later.
								File directory = BackdropKt.backdropFile(context, newId);
								directory.mkdirs();
								String extension = Intrinsics.areEqual(path, "media/image") ? "image" : "video";
								File out = new File(directory, extension + "-" + System.currentTimeMillis());
								try (OutputStream output = new FileOutputStream(out)) { ByteStreamsKt.copyTo$default(zip, output, 0, 2, null); }
								Map<String, File> files = extracted.get(prefixKey);
								if (files == null) {
									files = new LinkedHashMap<>();
									extracted.put(prefixKey, files);
								}
								files.put(path, out);
								continue;
						}
					}
					// Plate pictures are accepted only under media/plates/, with a name
					// PictureCache accepts, and at most twice BINARY_LIMIT bytes.
					String picture = path.startsWith("media/plates/") ? path.substring("media/plates/".length()) : null;
					if (picture != null && PictureCache.Companion.matchesFileName(picture)) {
						byte[] data = zip.readNBytes(BINARY_LIMIT * 2 + 1);
						if (data.length > BINARY_LIMIT * 2)
							throw new IllegalArgumentException("Failed requirement.");
						File folder = PlatePictures.plateFile(context, newId);
						folder.mkdirs();
						File target = new File(folder, picture);
						// The file is written only when its canonical path stays inside the plate
						// folder, so a name containing path segments cannot place it elsewhere.
						if (target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator))
							FilesKt.writeBytes(target, data);
					}
				}
			}
			// Every requested canvas must have had its canvas.json; one missing entry makes the
			// whole import fail.
			boolean complete = true;
			for (String key : newIds.keySet()) {
				if (!exportedCanvases.containsKey(key)) {
					complete = false;
					break;
				}
			}
			// Order of checks: no manifest gives Secondary, a format above 3 or a schema newer
			// than this launcher's gives Primary, a missing canvas gives Secondary, and only then
			// are stores written.
			if (skin == null)
				result = ImportResult.Secondary.instance;
			else if (skin.optInt("format", 0) > 3 || skin.optInt("schema", 1) > StoreSchema.INSTANCE.getLatestVersion())
				result = ImportResult.Primary.instance;
			else if (!complete)
				result = ImportResult.Secondary.instance;
			else {
				List<KeyLabel> canvasList = manifest.getCanvases();
				Map<String, String> names = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(canvasList, 10)), 16));
				for (KeyLabel canvas : canvasList)
					names.put(canvas.getKey(), canvas.getName());
				TargetLookup targets = new TargetLookup(newIds, names);
				for (Map.Entry<? extends String, ? extends Long> source : newIds.entrySet()) {
					String prefixKey = source.getKey();
					long id = source.getValue();
					JSONObject exported = MapsKt.getValue(exportedCanvases, prefixKey);
					JSONObject jsonSettings = exported.optJSONObject("settings");
					if (jsonSettings == null)
						jsonSettings = new JSONObject();
					// Backdrop fields get the extracted file's path only when the archived value
					// still names the matching media entry; otherwise they are set to an empty
					// string.
					JSONObject backdrop = jsonSettings.optJSONObject("backdrop");
					if (backdrop != null)
						for (Pair<String, String> pair : CollectionsKt.listOf(TuplesKt.to("image", "media/image"), TuplesKt.to("ownVideo", "media/video"))) {
							String field = pair.component1();
							String entry = pair.component2();
							Map<String, File> files = extracted.get(prefixKey);
							File extractedFile = files != null ? files.get(entry) : null;
							if (extractedFile != null && !Intrinsics.areEqual(backdrop.optString(field), entry))
								extractedFile = null;
							String path = extractedFile != null ? extractedFile.getPath() : null;
							if (path == null)
								path = "";
							backdrop.put(field, path);
						}
					JSONArray jsonObjects = exported.optJSONArray("objects");
					JSONArray objects = new JSONArray();
					if (jsonObjects != null) {
						final int count = jsonObjects.length();
						for (int index = 0; index < count; index++) {
							final JSONObject element = jsonObjects.getJSONObject(index);
							// Objects that filterObject drops are left out; the rest, including
							// placeholder slots, are saved in their archived order.
							JSONObject filtered = filterObject(element, links, kinds, targets);
							if (filtered != null)
								objects.put(filtered);
						}
					}
					// Settings and objects are stored first, then migrateFrom upgrades them from
					// the archive's schema, default 1, to the current one.
					new AppSettingsStore(context, id).importCanvasSettings(jsonSettings);
					new ViewStateStore(context, id).saveIcons(objects);
					StoreSchema.INSTANCE.migrateFrom(context, id, skin.optInt("schema", 1));
				}
				// phone.json wins; otherwise the root canvas's phone object is used.
				if (phone == null) {
					JSONObject root = exportedCanvases.get("");
					if (root != null) {
						phone = root.optJSONObject("phone");
					} else {
						phone = null;
					}
				}
				// Phone-wide settings are applied only when settings were selected and the
				// archive's schema equals the current one exactly.
				if (phone == null || !kinds.contains(SkinKind.Settings) || skin.optInt("schema", 1) != StoreSchema.INSTANCE.getLatestVersion())
					phone = null;
				if (phone != null)
					new AppSettingsStore(context, CollectionsKt.a0(newIds.values())).importSettings(phone);
				// Toggle marks success and reports whether phone settings were applied.
				result = new ImportResult.Toggle(phone != null);
			}
		} catch (Throwable error) {
			// Any exception counts as Secondary, which triggers the cleanup below.
			result = ImportResult.Secondary.instance;
		}
		// On any result other than Toggle, widgets bound during this import are released and each
		// target canvas's preferences, backdrop folder and plate folder are deleted.
		if (!(result instanceof ImportResult.Toggle)) {
			links.unbindWidgets();
			for (long id : newIds.values()) {
				context.deleteSharedPreferences(CanvasNames.canvasName(id));
				FilesKt.deleteRecursively(BackdropKt.backdropFile(context, id));
				FilesKt.deleteRecursively(PlatePictures.plateFile(context, id));
			}
		}
		return result;
	}

	/**
	 * Writes the selected whole-launcher export into Downloads.
	 *
	 * @return the created archive name, or `null` on failure
	 */
	public String exportSkin(Context context, List<NamedId> canvases, long shownId, String name, CanvasEnv env, Set<? extends SkinKind> kinds) {
		// Returns null on any failure; the Downloads entry is removed if writing it fails.
		try {
			// Maps each package that fills a default-app role on this device to that role's name;
			// serializeElement tags app links with it.
			List<Pair<String, String>> resolvedRoles = new ArrayList<>();
			for (DefaultApp app : DefaultApp.getEntries()) {
				String resolved = app.getResolver().invoke(context);
				if (resolved != null)
					resolvedRoles.add(TuplesKt.to(resolved, app.name()));
			}
			Map<String, String> roles = MapsKt.toMap(resolvedRoles);
			List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(canvases, 10));
			for (NamedId canvas : canvases)
				ids.add(canvas.getId());
			// The exported ids are passed to KindFilter with each object, so the kind check can
			// depend on which canvases are in the archive.
			Set<Long> exportedCanvasIds = CollectionsKt.toSet(ids);
			Map<String, byte[]> payloads = new LinkedHashMap<>();
			Map<String, File> media = new LinkedHashMap<>();
			for (NamedId canvas : canvases) {
				String prefix = canvasPrefix(canvas.getId());
				AppSettingsStore store = new AppSettingsStore(context, canvas.getId());
				JSONObject jsonSettings = store.exportCanvasSettings();
				// Only the backdrop field matching the current source is exported: Tile keeps
				// image, Video keeps ownVideo, and System or Color keep neither.
				String path = switch (store.loadBackdrop().getSource()) {
					case Tile -> "image";
					case Video -> "ownVideo";
					case System, Color -> null;
				};
				JSONObject backdrop = jsonSettings.optJSONObject("backdrop");
				if (backdrop != null) {
					for (Pair<String, String> pair : CollectionsKt.listOf(TuplesKt.to("image", "media/image"), TuplesKt.to("ownVideo", "media/video"))) {
						String field = pair.component1();
						String entry = pair.component2();
						String file = backdrop.optString(field);
						// An existing file is queued under the canvas's media/image or media/video
						// entry and the setting is rewritten to that entry name, which importSkin
						// replaces with the extracted path; other fields are cleared.
						File source = Intrinsics.areEqual(field, path) && file.length() > 0 ? new File(file) : null;
						if (source != null && source.exists()) {
							media.put(prefix + entry, source);
							backdrop.put(field, entry);
						} else {
							backdrop.put(field, "");
						}
					}
				}
				Iterable<? extends CanvasObject> icons = new ViewStateStore(context, canvas.getId()).getIcons();
				List<JSONObject> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(icons, 10));
				for (CanvasObject element : icons)
					list.add(serializeElement(element, env, roles, kinds, exportedCanvasIds));
				JSONArray exported = new JSONArray();
				for (JSONObject element : list)
					exported.put(element);
				JSONObject canvasJson = new JSONObject().put("objects", exported).put("settings", jsonSettings);
				payloads.put(prefix + "canvas.json", canvasJson.toString(2).getBytes(StandardCharsets.UTF_8));
				// Plate pictures come from the canvas-wide icon and panel plates and from each
				// exported object's own plate; empty names are skipped and duplicates collapsed
				// before lookup.
				JSONObject plates = jsonSettings.optJSONObject("plates");
				List<String> pictures = new ArrayList<>();
				for (String plate : CollectionsKt.listOf("icon", "panel")) {
					String picture = plates != null && plates.optJSONObject(plate) != null ? plates.optJSONObject(plate).optString("picture") : null;
					if (picture != null)
						pictures.add(picture);
				}
				List<String> ownPictures = new ArrayList<>();
				for (JSONObject element : list) {
					String picture = element.optJSONObject("plateOwn") != null ? element.optJSONObject("plateOwn").optString("picture") : null;
					if (picture != null)
						ownPictures.add(picture);
				}
				List<String> named = new ArrayList<>();
				for (String picture : CollectionsKt.plus(pictures, ownPictures)) {
					if (picture.length() > 0)
						named.add(picture);
				}
				for (String plate : CollectionsKt.toSet(named)) {
					File file = new File(PlatePictures.plateFile(context, canvas.getId()), plate);
					// Names PictureCache rejects and files missing on disk are not archived.
					if (!PictureCache.Companion.matchesFileName(plate) || !file.exists())
						file = null;
					if (file != null)
						media.put(prefix + "media/plates/" + plate, file);
				}
			}
			// Phone-wide settings are taken from the shown canvas's store.
			if (kinds.contains(SkinKind.Settings))
				payloads.put("phone.json", new AppSettingsStore(context, shownId).exportSettings().toString(2).getBytes(StandardCharsets.UTF_8));
			long screenSize = ShadowGeometry.instance.getSize();
			// format 3 is the highest format importSkin accepts; schema is compared on import with
			// the reader's latest version.
			JSONObject skin = new JSONObject()
				.put("name", name)
				.put("format", 3)
				.put("schema", StoreSchema.INSTANCE.getLatestVersion())
				.put("launcher", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode())
				.put("screen", new JSONObject().put("width", k_2.j(screenSize)).put("height", k_2.i(screenSize)))
				.put("columns", ShadowGeometry.instance.getStyle().getColumns())
				.put("kinds", SkinKind.Companion.toJson(kinds));
			JSONArray exportedCanvases = new JSONArray();
			for (NamedId canvas : canvases)
				exportedCanvases.put(new JSONObject().put("key", String.valueOf(canvas.getId())).put("name", canvas.getName()));
			skin.put("canvases", exportedCanvases).put("shown", String.valueOf(shownId));
			ContentResolver resolver = context.getContentResolver();
			ContentValues values = new ContentValues();
			// The file is inserted as pending in Downloads/lucy so it stays hidden until fully
			// written.
			values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".lucyskin");
			values.put(MediaStore.MediaColumns.MIME_TYPE, "application/" + "octet-stream");
			values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/lucy");
			values.put(MediaStore.MediaColumns.IS_PENDING, 1);
			Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
			if (uri == null)
				return null;
			try {
				try (
					OutputStream output = resolver.openOutputStream(uri);
					ZipOutputStream zip = new ZipOutputStream(Objects.requireNonNull(output))
				) {
					byte[] skinBytes = skin.toString(2).getBytes(StandardCharsets.UTF_8);
					// skin.json goes first so readManifest finds it without scanning the rest.
					for (Pair<String, byte[]> pair : CollectionsKt.plus(CollectionsKt.listOf(TuplesKt.to("skin.json", skinBytes)), MapsKt.toList(payloads))) {
						String entry = pair.component1();
						byte[] data = pair.component2();
						zip.putNextEntry(new ZipEntry(entry));
						zip.write(data);
						zip.closeEntry();
					}
					for (Map.Entry<? extends String, ? extends File> source : media.entrySet()) {
						String entry = source.getKey();
						File file = source.getValue();
						zip.putNextEntry(new ZipEntry(entry));
						try (FileInputStream input = new FileInputStream(file)) { ByteStreamsKt.copyTo$default(input, zip, 0, 2, null); }
						zip.closeEntry();
					}
				}
				// Clearing IS_PENDING publishes the finished file.
				ContentValues finished = new ContentValues();
				finished.put(MediaStore.MediaColumns.IS_PENDING, 0);
				resolver.update(uri, finished, null, null);
			} catch (Exception error) {
				// A failed write deletes the pending entry, and the rethrow reaches the outer
				// catch, which returns null.
				resolver.delete(uri, null, null);
				throw error;
			}
			String resolvedName;
			// The stored display name is read back, since the provider may store one different
			// from the request; the requested name is used if the query gives nothing.
			try (Cursor cursor = resolver.query(uri, new String[] { MediaStore.MediaColumns.DISPLAY_NAME }, null, null, null)) {
				if ((cursor != null && cursor.moveToFirst())) {
					resolvedName = cursor.getString(0);
				} else  {
					resolvedName = null;
				}
			}
			if (resolvedName == null)
				resolvedName = name + ".lucyskin";

			return resolvedName;
		} catch (Throwable error) {
			return null;
		}
	}

	/**
	 * Resolves archived links and widgets against the apps, files, contacts and widget providers
	 * on this device, and keeps the ids of the widgets it binds.
	 */
	private static final class LinkResolver {
		private final Context context;

		/**
		 * Flattened component names of every launcher activity outside this app.
		 */
		private final Set<String> scriptKeys;

		/**
		 * Each package with a launcher activity, mapped to the flattened name of one of its
		 * activities.
		 */
		private final Map<String, String> pluginKeys;

		/**
		 * Ids bound by bindWidget, in binding order, for unbindWidgets.
		 */
		private final List<Integer> widgetIds = new ArrayList<>();

		/**
		 * Contact lookup keys, loaded only when a contact link is first checked.
		 */
		private final Lazy<Set<String>> scripts = LazyKt.lazy(this::loadPluginPackages);

		/**
		 * Installed widget providers by component, loaded on first use.
		 */
		private final Lazy<Map<ComponentName, AppWidgetProviderInfo>> widgets = LazyKt.lazy(this::loadWidgetProviders);

		/**
		 * Queries launcher activities once, leaves out this app's own package, and builds both the
		 * exact-component set and the per-package map from that list.
		 */
		public LinkResolver(Context context) {
			this.context = context;
			Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
			List<ComponentName> components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
			for (ResolveInfo info : activities) {
				ActivityInfo activityInfo = info.activityInfo;
				components.add(new ComponentName(activityInfo.packageName, activityInfo.name));
			}
			List<ComponentName> externalScripts = new ArrayList<>();
			for (ComponentName component : components) {
				if (!Intrinsics.areEqual(component.getPackageName(), this.context.getPackageName()))
					externalScripts.add(component);
			}
			List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(externalScripts, 10));
			for (ComponentName component : externalScripts)
				keys.add(component.flattenToString());
			this.scriptKeys = CollectionsKt.toSet(keys);
			Map<String, List<ComponentName>> byPackage = new LinkedHashMap<>();
			for (ComponentName component : externalScripts) {
				String packageName = component.getPackageName();
				List<ComponentName> group = byPackage.get(packageName);
				if (group == null) {
					group = new ArrayList<>();
					byPackage.put(packageName, group);
				}
				group.add(component);
			}
			Map<String, String> roles = new LinkedHashMap<>(MapsKt.mapCapacity(byPackage.size()));
			for (Map.Entry<String, List<ComponentName>> entry : byPackage.entrySet())
				roles.put(entry.getKey(), CollectionsKt.b0(entry.getValue()).flattenToString());
			this.pluginKeys = roles;
		}

		/**
		 * Tries three ways in order: the app filling the archived role here, the exact archived
		 * component if installed, then the component pluginKeys holds for the same package. For
		 * "com.x/.Old" with only another com.x activity installed, the last step answers; null
		 * means the app is absent.
		 */
		private String resolveAppComponent(String packageName, String role) {
			DefaultApp slot = null;
			for (DefaultApp value : DefaultApp.getEntries()) {
				if (Intrinsics.areEqual(value.name(), role)) {
					slot = value;
					break;
				}
			}
			if (slot != null) {
				String resolved;
				try {
					// A resolver that throws is treated as having no app for that role.
					resolved = slot.getResolver().invoke(this.context);
				} catch (Throwable error) {
					resolved = null;
				}
				if (resolved != null) {
					String component = this.pluginKeys.get(resolved);
					if (component != null)
						return component;
				}
			}
			// scriptKeys holds flattened components, so this matches only an exact installed
			// component, which is returned unchanged.
			if (this.scriptKeys.contains(packageName))
				return packageName;
			return this.pluginKeys.get(StringsKt.substringBefore$default(packageName, '/', null, 2, null));
		}

		/**
		 * Contact links are checked against these lookup keys.
		 */
		private Set<String> loadPluginPackages() {
			List<ContactEntry> packages = ContactsKt.loadContacts(this.context);
			List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packages, 10));
			for (ContactEntry contact : packages)
				keys.add(contact.getLookupKey());
			return CollectionsKt.toSet(keys);
		}

		private Set<String> pluginPackageSet() {
			return scripts.getValue();
		}

		private Map<ComponentName, AppWidgetProviderInfo> widgetProviderMap() {
			return widgets.getValue();
		}

		private Map<ComponentName, AppWidgetProviderInfo> loadWidgetProviders() {
			Iterable<AppWidgetProviderInfo> providers = AppWidgetManager.getInstance(this.context).getInstalledProviders();
			Map<ComponentName, AppWidgetProviderInfo> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(providers, 10)), 16));
			Iterator<AppWidgetProviderInfo> element = providers.iterator();
			while (element.hasNext()) {
				AppWidgetProviderInfo item = element.next();
				map.put(item.provider, item);
			}
			return map;
		}

		/**
		 * Successful binds are recorded so unbindWidgets can release them if the import fails;
		 * null means binding failed and nothing is recorded.
		 */
		public Integer bindWidget(ComponentName component) {
			Integer widgetId = WidgetUtils.bindWidget(this.context, component);
			if (widgetId != null) {
				this.widgetIds.add(widgetId);
				return widgetId;
			}
			return null;
		}

		public boolean hasWidgetProvider(ComponentName component) {
			return this.widgetProviderMap().containsKey(component);
		}

		/**
		 * Returns the link to keep or null: app links are rebuilt with the resolved component,
		 * file and folder links need an existing file or directory at their path, contact links
		 * need a known lookup key, and any other kind is dropped.
		 */
		public PageLink resolveLink(PageLink link, String role) {
			return switch (link.getKind()) {
				case "app" -> {
					String resolved = resolveAppComponent(link.getKey(), role);
					yield resolved != null ? new PageLink("app", resolved) : null;
				}
				case "file" -> !new File(link.getKey()).isFile() ? null : link;
				case "folder" -> !new File(link.getKey()).isDirectory() ? null : link;
				case "contact" -> !pluginPackageSet().contains(link.getKey()) ? null : link;
				default -> null;
			};
		}

		/**
		 * Deletes every widget id bound through this resolver; importSkin calls it only when the
		 * import does not succeed.
		 */
		public void unbindWidgets() {
			for (int widgetId : widgetIds)
				WidgetUtils.deleteWidget(this.context, widgetId);
		}

		/**
		 * Uses the provider's own label when the provider is installed and has one, else the
		 * generic widget label.
		 */
		public String widgetProviderLabel(ComponentName component) {
			AppWidgetProviderInfo info = this.widgetProviderMap().get(component);
			if (info != null) {
				String name = info.loadLabel(this.context.getPackageManager());
				if (name != null)
					return name;
			}

			return Strings.formatString(StringIds.widgetLabel);
		}
	}

	/** Maps string keys and ids. */
	private static final class TargetLookup {
		/**
		 * New canvas id for each archived canvas key.
		 */
		private final Map<String, Long> idsByKey;

		/**
		 * Manifest canvas name for each archived canvas key.
		 */
		private final Map<String, String> labelsByKey;

		public TargetLookup(Map<String, Long> into, Map<String, String> labelsByKey) {
			this.idsByKey = into;
			this.labelsByKey = labelsByKey;
		}

		/**
		 * Looks up by the decimal form of the old id; an empty name counts as no name.
		 */
		public String nameOf(long targetId) {
			String label = this.labelsByKey.get(String.valueOf(targetId));
			return label == null || !label.isEmpty() ? label : null;
		}

		/**
		 * Gives the new id of the canvas the old id was exported as, or null when that canvas was
		 * not imported.
		 */
		public Long idOf(long targetId) {
			return this.idsByKey.get(String.valueOf(targetId));
		}
	}
}
