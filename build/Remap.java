// Build step of process-classes (run by exec-maven-plugin with ASM on the class path):
// the decompiled code calls library classes under the names in stubs/. Each stub declaration
// names the real class or member it stands for with @remap.Real; this step rewrites the
// project's compiled classes so every reference to a stub points at the real library member,
// fails with a list when a rewritten reference names no member that exists in the real
// classes, and deletes the stub declarations. A stub class without @Real is a small real
// adapter and stays.
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Every member is static. main must set classes, shadowed, shadows, libraries and the maps before
 * any remapping or any real() lookup runs.
 */
public class Remap {
    /**
     * Matched only among invisibleAnnotations, the annotations ASM reads from class-retention
     * metadata.
     */
    static final String REAL = "Lremap/Real;";
    static Path classes;
    /** Every class the stubs declare, by internal name. */
    static final Map<String, ClassNode> stubs = new HashMap<>();
    /** Stub class to real class. */
    static final Map<String, String> classMap = new HashMap<>();
    /** "owner.name desc" of a stub member to its real name. */
    static final Map<String, String> memberMap = new HashMap<>();
    /** Super types of the project's and the stubs' classes, read before rewriting. */
    static final Map<String, List<String>> supers = new HashMap<>();
    /**
     * Filled from args[2] in order. real() and isAarClass search the libraries in this order.
     */
    static final List<Path> libraries = new ArrayList<>();
    /**
     * Null results are cached too, so a class that exists nowhere is searched for only once.
     * Shadow and ordinary lookups share this cache by name.
     */
    static final Map<String, ClassNode> realCache = new HashMap<>();
    /**
     * A sorted set, so repeated failures are reported once and in a stable order.
     */
    static final Set<String> failures = new TreeSet<>();
    /**
     * The one remapper shared by the rewrite in main and by exists(), which maps real super type
     * names through it.
     */
    static final Remapper MAPPER = new StubRemapper();
    /** Stubs under a real class's own name; their real class files wait in target/shadowed. */
    static final Set<String> shadows = new HashSet<>();
    static Path shadowed;

    /**
     * args[0] is the compiled classes directory, args[1] the stub source directory and args[2] the
     * library class path. The steps run in order: sort classes into stubs and project, build the
     * maps, rewrite and check, report, delete the stubs, restore the shadows.
     */
    public static void main(String[] args) throws IOException {
        classes = Paths.get(args[0]);
        shadowed = classes.resolveSibling("shadowed");
        Path shadowList = classes.resolveSibling("shadows.txt");
        if (Files.exists(shadowList)) {
            shadows.addAll(Files.readAllLines(shadowList));
        }
        // Blank entries, such as those left by a trailing separator, are skipped.
        for (String entry : args[2].split(java.io.File.pathSeparator)) {
            if (!entry.isBlank()) {
                libraries.add(Paths.get(entry));
            }
        }
        // A stub root is the stub's source path without its 5-character ".java". For example,
        // "a/b/C.java" gives "a/b/C".
        Set<String> stubRoots = new HashSet<>();
        try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
            for (Path p : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                String name = Paths.get(args[1]).relativize(p).toString().replace('\\', '/');
                stubRoots.add(name.substring(0, name.length() - 5));
            }
        }
        List<Path> project = new ArrayList<>();
        // Holds each source file's package directory with a trailing slash. For example,
        // src/main/java/app/x/Y.java gives "app/x/".
        Set<String> projectRoots = new HashSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : files.filter(Files::isRegularFile).toList()) {
                projectRoots.add(Paths.get("src/main/java").relativize(p.getParent()).toString().replace('\\', '/') + "/");
            }
        }
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(p).toString().replace('\\', '/');
                name = name.substring(0, name.length() - 6);
                // Nested classes count under their outer class's root. For example, "a/b/C$1" has
                // root "a/b/C", so it is treated as a stub class when C is a stub.
                String root = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
                if (stubRoots.contains(root)) {
                    ClassNode node = read(Files.readAllBytes(p));
                    stubs.put(name, node);
                    // A stub class without @Real is an adapter and is rewritten like project code.
                    // The annotation class itself is left out.
                    if (realName(node.invisibleAnnotations) == null && !name.equals("remap/Real")) {
                        project.add(p);
                    }
                } else if (projectRoots.contains(name.substring(0, name.lastIndexOf('/') + 1))) {
                    project.add(p);
                }
            }
        }
        // A class-level @Real fills classMap, with dots turned into slashes. A member @Real fills
        // memberMap under "owner.name desc"; for example, "a/B.f ()V" maps to the real name.
        // Descriptors are never stored, because they follow from the type mapping.
        for (ClassNode node : stubs.values()) {
            String real = realName(node.invisibleAnnotations);
            if (real != null) {
                classMap.put(node.name, real.replace('.', '/'));
            }
            for (MethodNode m : node.methods) {
                String name = realName(m.invisibleAnnotations);
                if (name != null) {
                    memberMap.put(node.name + "." + m.name + " " + m.desc, name);
                }
            }
            for (FieldNode f : node.fields) {
                String name = realName(f.invisibleAnnotations);
                if (name != null) {
                    memberMap.put(node.name + "." + f.name + " " + f.desc, name);
                }
            }
            addSupers(node);
        }
        // Every project class is read, and its super types recorded, before any class is
        // rewritten. That way stubMember can walk project hierarchies that cross files.
        Map<Path, ClassNode> nodes = new HashMap<>();
        for (Path p : project) {
            ClassNode node = read(Files.readAllBytes(p));
            nodes.put(p, node);
            addSupers(node);
        }
        Remapper remapper = MAPPER;
        for (Map.Entry<Path, ClassNode> e : nodes.entrySet()) {
            // A bridge javac made between two stub names of one real type maps onto the method
            // it bridges to: drop it, or the class would declare that method twice.
            ClassNode owner = e.getValue();
            // Holds the remapped name plus remapped descriptor of each non-bridge method. Only a
            // bridge whose remapped signature collides with one of these is removed; other bridges
            // stay.
            Set<String> kept = new HashSet<>();
            for (org.objectweb.asm.tree.MethodNode m : owner.methods) {
                if ((m.access & Opcodes.ACC_BRIDGE) == 0) {
                    kept.add(remapper.mapMethodName(owner.name, m.name, m.desc) + remapper.mapMethodDesc(m.desc));
                }
            }
            owner.methods.removeIf(m -> (m.access & Opcodes.ACC_BRIDGE) != 0
                    && kept.contains(remapper.mapMethodName(owner.name, m.name, m.desc) + remapper.mapMethodDesc(m.desc)));
            // With flags 0, frames and stack sizes are copied from the input rather than
            // recomputed, so no real types have to be loaded to merge frames.
            ClassWriter writer = new ClassWriter(0);
            e.getValue().accept(new CheckingRemapper(writer, remapper));
            // Each class file is overwritten in place, so real() may later read either the
            // rewritten or the original form of a project class.
            Files.write(e.getKey(), writer.toByteArray());
        }
        // Every class is rewritten before the build fails, so the list covers all problems at
        // once. Exit status 1 fails the build.
        if (!failures.isEmpty()) {
            System.err.println("Stub mappings that name no member of the real classes:");
            failures.forEach(f -> System.err.println("  " + f));
            System.exit(1);
        }
        for (String name : stubs.keySet()) {
            // Deleted are stubs mapped to a real class, the annotation class, and nested classes
            // of mapped stubs. Adapter stubs without @Real stay.
            if (classMap.containsKey(name) || name.equals("remap/Real") || isMappedNested(name)) {
                Files.deleteIfExists(classes.resolve(name + ".class"));
            }
        }
        // A shadowed class of an AAR goes back in place of its stub (a library jar's stays in the jar).
        if (Files.isDirectory(shadowed)) {
            // A shadowed class is restored only when its package directory still exists and no
            // library jar holds that class.
            try (Stream<Path> files = Files.walk(shadowed)) {
                for (Path p : files.filter(Files::isRegularFile).toList()) {
                    Path dest = classes.resolve(shadowed.relativize(p).toString());
                    if (Files.exists(dest.getParent()) && isAarClass(p)) {
                        Files.copy(p, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * True when no jar on the library path holds the class. Directory entries are not consulted.
     */
    static boolean isAarClass(Path shadow) throws IOException {
        String name = shadowed.relativize(shadow).toString().replace('\\', '/');
        for (Path lib : libraries) {
            if (!Files.isDirectory(lib) && fromLibrary(lib, name.substring(0, name.length() - 6)) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Strips everything from the first '$'. For example, "a/B$C$D" becomes "a/B".
     */
    static String root(String name) {
        return name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
    }

    static boolean isMappedNested(String name) {
        return name.contains("$") && classMap.containsKey(name.substring(0, name.indexOf('$')));
    }

    /**
     * With flags 0, the node keeps code, debug information and frames, as ClassWriter(0) needs.
     */
    static ClassNode read(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        return node;
    }

    static String realName(List<AnnotationNode> annotations) {
        if (annotations != null) {
            for (AnnotationNode a : annotations) {
                if (a.desc.equals(REAL)) {
                    return (String) a.values.get(1);
                }
            }
        }
        return null;
    }

    /**
     * The superclass comes first, then the interfaces in declared order. That order decides which
     * match stubMember finds first.
     */
    static void addSupers(ClassNode node) {
        List<String> list = new ArrayList<>();
        if (node.superName != null) {
            list.add(node.superName);
        }
        list.addAll(node.interfaces);
        supers.put(node.name, list);
    }

    /** The real name of a stub member that owner declares or inherits from a stub, or null. */
    static String stubMember(String owner, String name, String desc) {
        // A breadth-first walk from owner through the recorded super types, where the nearest stub
        // declaration wins. The seen set stops types reached twice through shared interfaces. A
        // library type has no entry in supers, so the walk stops there on that branch.
        Set<String> seen = new HashSet<>();
        List<String> queue = new ArrayList<>(List.of(owner));
        while (!queue.isEmpty()) {
            String type = queue.remove(0);
            if (!seen.add(type)) {
                continue;
            }
            // The lookup uses the unmapped name and descriptor, because memberMap keys are the
            // stub's own signatures.
            String mapped = memberMap.get(type + "." + name + " " + desc);
            if (mapped != null) {
                return mapped;
            }
            queue.addAll(supers.getOrDefault(type, List.of()));
        }
        return null;
    }

    static final class StubRemapper extends Remapper {
        @Override
        public String map(String internalName) {
            // For example, with classMap {"s/A" -> "r/X"}, a nested "s/A$B" that is not itself a
            // stub becomes "r/X$B". A nested class that is a stub keeps its own classMap entry, or
            // stays unmapped.
            String real = classMap.get(internalName);
            if (real == null && internalName.contains("$")) {
                String outer = classMap.get(internalName.substring(0, internalName.indexOf('$')));
                if (outer != null && !stubs.containsKey(internalName)) {
                    return outer + internalName.substring(internalName.indexOf('$'));
                }
            }
            return real != null ? real : internalName;
        }

        @Override
        public String mapMethodName(String owner, String name, String desc) {
            // ASM passes the original owner and descriptor here, which is what memberMap and
            // supers are keyed by.
            String real = stubMember(owner, name, desc);
            return real != null ? real : name;
        }

        @Override
        public String mapFieldName(String owner, String name, String desc) {
            String real = stubMember(owner, name, desc);
            return real != null ? real : name;
        }
    }

    /** Rewrites one class and checks each reference that a stub rewrote. */
    static final class CheckingRemapper extends ClassRemapper {
        /**
         * The internal name of the class being visited, set in visit. It labels failure messages
         * and is the start of override checks.
         */
        String self;

        CheckingRemapper(ClassVisitor next, Remapper remapper) {
            super(Opcodes.ASM9, next, remapper);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            // The mapped superclass and interfaces must exist as real classes.
            self = name;
            checkType(superName);
            if (interfaces != null) {
                for (String i : interfaces) {
                    checkType(i);
                }
            }
            super.visit(version, access, name, signature, superName, interfaces);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            // Finds an @Real member that this class declares or inherits from a stub. Static
            // methods are skipped, because they override nothing.
            String real = stubMember(self, name, desc);
            if (real != null && (access & Opcodes.ACC_STATIC) == 0) {
                // An override of a stub member: the real super type must declare it.
                checkOverride(self, real, remapper.mapMethodDesc(desc));
            }
            return super.visitMethod(access, name, desc, signature, exceptions);
        }

        @Override
        protected MethodVisitor createMethodRemapper(MethodVisitor next) {
            // Each check sees the original owner, name and descriptor, and super then remaps them.
            return new MethodRemapper(Opcodes.ASM9, next, remapper) {
                @Override
                public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean isInterface) {
                    checkMember(owner, name, desc, true);
                    super.visitMethodInsn(opcode, owner, name, desc, isInterface);
                }

                @Override
                public void visitFieldInsn(int opcode, String owner, String name, String desc) {
                    checkMember(owner, name, desc, false);
                    super.visitFieldInsn(opcode, owner, name, desc);
                }

                @Override
                public void visitTypeInsn(int opcode, String type) {
                    checkType(type);
                    super.visitTypeInsn(opcode, type);
                }

                @Override
                public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... bsmArgs) {
                    // A lambda that implements a stub interface: its method takes the real name.
                    if (bsmArgs.length > 0 && bsmArgs[0] instanceof Type sam && Type.getReturnType(desc).getSort() == Type.OBJECT) {
                        // The invokedynamic descriptor returns the functional interface, and
                        // bsmArgs[0] is its erased method type. For example, a lambda for stub
                        // interface s/Task whose run()V has @Real "a" is emitted with name "a".
                        String owner = Type.getReturnType(desc).getInternalName();
                        String real = stubMember(owner, name, sam.getDescriptor());
                        if (real != null) {
                            checkMember(owner, name, sam.getDescriptor(), true);
                            name = real;
                        }
                    }
                    for (Object arg : bsmArgs) {
                        if (arg instanceof Handle h) {
                            // Handle tags below H_INVOKEVIRTUAL are the four field-access kinds,
                            // so they are checked as fields. All other tags are checked as
                            // methods.
                            checkMember(h.getOwner(), h.getName(), h.getDesc(), h.getTag() < Opcodes.H_INVOKEVIRTUAL ? false : true);
                        }
                    }
                    super.visitInvokeDynamicInsn(name, desc, bsm, bsmArgs);
                }
            };
        }

        void checkType(String type) {
            if (type == null) {
                return;
            }
            // Arrays are reduced to their element type. For example, "[[Ls/A;" checks "s/A", and
            // an array of primitives needs no check.
            String base = Type.getObjectType(type).getSort() == Type.ARRAY ? Type.getObjectType(type).getElementType().getInternalName() : type;
            if (Type.getObjectType(type).getSort() == Type.ARRAY && Type.getObjectType(type).getElementType().getSort() != Type.OBJECT) {
                return;
            }
            String mapped = remapper.map(base);
            // Fails only when the mapping changed the name and no real class carries the new name.
            if (!mapped.equals(base) && real(mapped) == null) {
                failures.add("class " + base + " -> " + mapped + " (in " + self + ")");
            }
        }

        void checkMember(String owner, String name, String desc, boolean method) {
            // Members of array types, such as clone, have no class file to check.
            if (owner.startsWith("[")) {
                return;
            }
            checkType(owner);
            String realOwner = remapper.map(owner);
            // Name and descriptor are mapped separately, so the check looks for the exact real
            // signature the rewritten code will use.
            String realName = method ? remapper.mapMethodName(owner, name, desc) : remapper.mapFieldName(owner, name, desc);
            String realDesc = method ? remapper.mapMethodDesc(desc) : remapper.mapDesc(desc);
            // A project class is rewritten as a whole, so only a stub owner or a renamed member needs checking.
            // A shadow hides its real class from javac, so every member called on it is checked.
            boolean touched = !realOwner.equals(owner) || !realName.equals(name) || shadows.contains(root(owner));
            if (!touched) {
                return;
            }
            if (!exists(realOwner, realName, realDesc, method)) {
                failures.add((method ? "method " : "field ") + owner + "." + name + desc + " -> " + realOwner + "." + realName + realDesc + " (in " + self + ")");
            }
        }

        void checkOverride(String type, String name, String desc) {
            // Only the direct super types are tried, each mapped to its real name. exists() then
            // walks their own hierarchies.
            for (String s : supers.getOrDefault(type, List.of())) {
                if (exists(remapper.map(s), name, desc, true)) {
                    return;
                }
            }
            failures.add("override " + type + "." + name + desc + " overrides nothing real");
        }
    }

    /** Whether the real class, or one of its super types, declares the member. */
    static boolean exists(String owner, String name, String desc, boolean method) {
        // A breadth-first walk over real class files. Supertypes are mapped because a class read
        // from the classes directory may still name stubs. A type that cannot be found ends its
        // branch, so the result is false only after every reachable type has been searched.
        Set<String> seen = new HashSet<>();
        List<String> queue = new ArrayList<>(List.of(owner));
        while (!queue.isEmpty()) {
            String type = queue.remove(0);
            if (!seen.add(type)) {
                continue;
            }
            ClassNode node = real(type);
            if (node == null) {
                continue;
            }
            if (method) {
                for (MethodNode m : node.methods) {
                    // Only name and descriptor are compared. Access and static flags are not.
                    if (m.name.equals(name) && m.desc.equals(desc)) {
                        return true;
                    }
                }
            } else {
                for (FieldNode f : node.fields) {
                    if (f.name.equals(name) && f.desc.equals(desc)) {
                        return true;
                    }
                }
            }
            if (node.superName != null) {
                queue.add(MAPPER.map(node.superName));
            }
            node.interfaces.forEach(i -> queue.add(MAPPER.map(i)));
        }
        return false;
    }

    /** A class of the libraries (or the project), never a stub; null when none has that name. */
    static ClassNode real(String name) {
        // A shadow's name is looked up only in target/shadowed, because the compiled stub of the
        // same name sits in classes.
        if (shadows.contains(root(name))) {
            if (!realCache.containsKey(name)) {
                try {
                    Path file = shadowed.resolve(name + ".class");
                    realCache.put(name, Files.exists(file) ? read(Files.readAllBytes(file)) : null);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return realCache.get(name);
        }
        // A stub mapped to a real class is never itself real. The null returned here is not
        // cached.
        if (stubs.containsKey(name) && classMap.containsKey(name)) {
            return null;
        }
        if (realCache.containsKey(name)) {
            return realCache.get(name);
        }
        // Lookup order: the classes directory, then each library in order, then the system class
        // loader, which finds JDK classes and whatever is on this step's class path.
        ClassNode node = null;
        try {
            Path file = classes.resolve(name + ".class");
            if (Files.exists(file)) {
                node = read(Files.readAllBytes(file));
            }
            for (int i = 0; node == null && i < libraries.size(); i++) {
                node = fromLibrary(libraries.get(i), name);
            }
            if (node == null) {
                try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) {
                    node = in == null ? null : read(in.readAllBytes());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        realCache.put(name, node);
        return node;
    }

    /**
     * Each jar is opened once on first use and stays open for the rest of the run.
     */
    static final Map<Path, JarFile> jars = new HashMap<>();

    static ClassNode fromLibrary(Path lib, String name) throws IOException {
        // A directory entry is read straight from the file system on every call, so only real()
        // caches its result.
        if (Files.isDirectory(lib)) {
            Path file = lib.resolve(name + ".class");
            return Files.exists(file) ? read(Files.readAllBytes(file)) : null;
        }
        JarFile jar = jars.get(lib);
        if (jar == null) {
            jar = new JarFile(lib.toFile());
            jars.put(lib, jar);
        }
        var entry = jar.getEntry(name + ".class");
        if (entry == null) {
            return null;
        }
        try (InputStream in = jar.getInputStream(entry)) {
            return read(in.readAllBytes());
        }
    }
}
