import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Unpacks AARs and compiles all Android resources with Debian's aapt (v1) against framework-res.apk (API 29).
 * Run by maven-antrun (<java sourcefile=...>). Args are key=value:
 *   aars, testAars        dirs of *.aar from dependency:copy-dependencies (runtime scope / test scope)
 *   classes, testClasses  where the classes.jar + libs/*.jar of those AARs are extracted (test-only AARs: no res)
 *   out                   work dir (target/android), wiped on each run: keep the copied AARs elsewhere
 *   gen                   dir for the R.java files (app + every AAR package + extraPackages)
 *   manifest, res, assets the app's AndroidManifest.xml, res dir and assets dir (res and assets may be absent)
 *   testConfig            path of com/android/tools/test_config.properties for Robolectric
 *   aapt (default aapt), framework (default the Debian path below), extraPackages (a:b, get the full R)
 * R classes: aapt writes the app's R.java and R.txt; each AAR package gets an R.java with the symbols listed in that
 * AAR's R.txt and the ids of the app's R.txt (20x smaller and ~30 s faster than aapt --extra-packages).
 */
public class AndroidPrep {
  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>(Map.of("aapt", "aapt", "extraPackages", "",
        "framework", "/usr/share/android-framework-res/framework-res.apk"));
    for (String s : argv) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    Path out = Path.of(a.get("out")), gen = Path.of(a.get("gen")), apk = out.resolve("res.apk");
    Path appRes = out.resolve("app-res"), manifest = Path.of(a.get("manifest")).toAbsolutePath();
    deleteTree(out); deleteTree(gen);   // always a full, deterministic run (takes ~2 s)
    List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", a.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString()));
    // app res first: with several -S the first definition wins and later dirs are overlays
    if (Files.isDirectory(Path.of(a.get("res")))) { copyTree(Path.of(a.get("res")), appRes); cmd.addAll(List.of("-S", appRes.toString())); }
    Map<String, Path> pkgs = new LinkedHashMap<>();   // AAR package -> its R.txt
    Set<String> mainAars = new HashSet<>();
    for (Path aar : list(Path.of(a.get("aars")))) {
      Path dir = out.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
      unzip(aar, dir);
      extractClasses(dir, Path.of(a.get("classes")));
      mainAars.add(aar.getFileName().toString());
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      if (m.find()) pkgs.putIfAbsent(m.group(1), dir.resolve("R.txt"));
      if (Files.isDirectory(dir.resolve("res"))) cmd.addAll(List.of("-S", dir.resolve("res").toString()));
    }
    if (a.containsKey("testAars")) for (Path aar : list(Path.of(a.get("testAars")))) {
      if (mainAars.contains(aar.getFileName().toString())) continue;   // test-only AARs: classes only
      Path dir = out.resolve("test-aars").resolve(aar.getFileName().toString().replace(".aar", ""));
      unzip(aar, dir);
      extractClasses(dir, Path.of(a.get("testClasses")));
    }
    try (Stream<Path> s = Files.walk(out)) {   // make aapt2-era XML digestible for aapt v1
      for (Path p : s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("raw")
          && p.getParent().getParent().getFileName().toString().endsWith("res")).toList()) normalize(p);
    }
    if (a.containsKey("assets") && Files.isDirectory(Path.of(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
    Files.createDirectories(gen);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", cmd));
    dropNestedStyleable(gen, pkg(manifest));
    Map<String, String[]> all = new LinkedHashMap<>();   // "type name" -> {javaType, type, name, value}
    for (String l : Files.readAllLines(out.resolve("R.txt"))) { String[] f = l.split(" ", 4); all.put(f[1] + " " + f[2], f); }
    for (String x : a.get("extraPackages").split(":")) if (!x.isBlank()) pkgs.put(x, out.resolve("R.txt"));
    String appPkg = pkg(manifest);
    for (Map.Entry<String, Path> e : pkgs.entrySet()) {
      if (e.getKey().equals(appPkg)) continue;
      Path symbols = Files.exists(e.getValue()) ? e.getValue() : out.resolve("R.txt");   // no R.txt: give it all
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(symbols)) {
        String[] f = l.split(" ", 4);
        if (f.length < 4 || !all.containsKey(f[1] + " " + f[2])) continue;   // e.g. an empty R.txt
        String[] v = all.get(f[1] + " " + f[2]);
        types.computeIfAbsent(v[1], k -> new StringBuilder())
            .append("    public static final ").append(v[0]).append(' ').append(v[2]).append(" = ").append(v[3]).append(";\n");
      }
      StringBuilder r = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      types.forEach((t, b) -> r.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, r.append("}\n"));
    }
    Path tc = Path.of(a.get("testConfig"));
    Files.createDirectories(tc.getParent());
    Files.writeString(tc, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk.toAbsolutePath()
        + "\nandroid_custom_package=" + pkg(manifest) + "\n"
        + (a.containsKey("assets") ? "android_merged_assets=" + Path.of(a.get("assets")).toAbsolutePath() + "\n" : ""));
    System.out.println("AndroidPrep: " + pkgs.size() + " library R packages, res.apk " + Files.size(apk) + " bytes");
  }

  /** The app package keeps its hand-written top-level R$styleable, which a nested R.styleable would clash with. */
  static void dropNestedStyleable(Path gen, String appPkg) throws IOException {
    Path r = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String s = Files.readString(r);
    int start = s.indexOf("    public static final class styleable {");
    if (start < 0) return;
    int end = s.indexOf("\n    };\n", start) + "\n    };\n".length();   // aapt closes each class with "};"
    Files.writeString(r, s.substring(0, start) + s.substring(end));
  }

  /** Rewrites that keep the meaning but that aapt v1 needs. */
  static void normalize(Path f) throws IOException {
    String s = Files.readString(f), o = s;
    if (f.getParent().getFileName().toString().startsWith("values")) {
      s = s.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");   // <id> tag: aapt2 only
      s = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s)   // format= on a framework attr
          .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    } else {
      s = s.replace("\"@id/", "\"@+id/");   // aapt v1 cannot resolve an @id defined later in the same file
    }
    if (!s.equals(o)) Files.writeString(f, s);
  }

  static String pkg(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : "";
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
  }

  static void extractClasses(Path aarDir, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
    if (Files.isDirectory(aarDir.resolve("libs"))) try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { jars.addAll(s.toList()); }
    for (Path j : jars) if (j.toString().endsWith(".jar") && Files.exists(j)) unzip(j, classes);
  }

  static void deleteTree(Path d) throws IOException {
    if (Files.exists(d)) try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.toList()) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest) || e.getName().endsWith("module-info.class") || e.getName().startsWith("META-INF/MANIFEST")) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        byte[] bytes = z.readAllBytes();
        Files.write(p, e.getName().endsWith(".class") ? jetify(bytes) : bytes);
      }
    }
  }

  /** Support-library names that a pre-AndroidX AAR (SmartRefreshLayout's kernel) still uses, and their AndroidX classes. */
  static final String[][] JETIFIER = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Rewrites the support-library class names in a class file's constant pool (what the Android build's jetifier does). */
  static byte[] jetify(byte[] c) throws IOException {
    if (!new String(c, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt()); out.writeInt(in.readInt());   // magic, version
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> {
          String text = in.readUTF();
          for (String[] m : JETIFIER) text = text.replace(m[0], m[1]);
          out.writeUTF(text);
        }
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        default -> throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bytes.toByteArray();
  }
}
