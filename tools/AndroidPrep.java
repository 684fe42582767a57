// Android resource step for a Maven build without the Android Gradle Plugin.
// Run by exec-maven-plugin in generate-sources as a single-file program: `java tools/AndroidPrep.java key=value...`
// (JDK 11+, no compilation step, no dependencies).
//
// Inputs (from maven-dependency-plugin:build-classpath, includeTypes=aar):
//   <buildDir>/android/aars-main.txt  AARs in compile/runtime scope (path-separator separated)
//   <buildDir>/android/aars-all.txt   AARs in all scopes (test-only ones = all - main)
// It does:
//   1. unzip each AAR to <buildDir>/android/aars/NN-name/; copy classes.jar + libs/*.jar contents into
//      <buildDir>/classes (main AARs) or <buildDir>/test-classes (test-only AARs), so javac, kotlinc
//      and surefire see them without any class-path configuration; support-library references in
//      those classes are rewritten to androidx (a tiny Jetifier, see SUPPORT_TO_ANDROIDX). A library
//      class that a staged source file also defines (an overlay such as stubs/org/apache/cordova/
//      CordovaInterface.java) is not copied, nor its nested classes: the compiled source is the one;
//   2. merge the app manifest with the <application> children and <uses-permission> of every main
//      AAR manifest (${applicationId} replaced) -> <buildDir>/android/AndroidManifest.xml;
//   3. run aapt (app res first, then AAR res in Maven class-path order, --auto-add-overlay,
//      --extra-packages = every AAR package that has resources/R.txt, plus extraPackages=)
//      -> R.java under <buildDir>/generated-sources/r and <buildDir>/android/resources.ap_;
//   4. write <buildDir>/test-classes/com/android/tools/test_config.properties, which Robolectric
//      reads from the test class path (android_merged_manifest, android_resource_apk,
//      android_custom_package);
//   5. stage the sources (sources= folders, less the files listed in excludes=) into
//      <buildDir>/staged-src, the one source root that kotlinc and javac compile.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  public static void main(String[] argv) throws Exception {
    Map<String, String> args = new HashMap<>();
    for (String s : argv) { int i = s.indexOf('='); args.put(s.substring(0, i), s.substring(i + 1).trim()); }
    Path build = Paths.get(args.get("buildDir"));
    Set<String> overlays = stageSources(args, build.resolve("staged-src"));
    Path work = build.resolve("android");
    Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    String aapt = args.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(args.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    if (!Files.isRegularFile(framework))
      die("missing " + framework + " (apt-get install aapt android-framework-res)");

    List<Path> mainAars = readList(work.resolve("aars-main.txt"));
    List<Path> allAars = readList(work.resolve("aars-all.txt"));
    for (Path p : mainAars) if (!allAars.contains(p)) allAars.add(p);

    // 1. unpack
    Path aarRoot = work.resolve("aars");
    Map<Path, Path> dirOf = new LinkedHashMap<>();
    int n = 0;
    for (Path aar : allAars) {
      String name = String.format("%02d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path dir = aarRoot.resolve(name);
      if (!Files.isDirectory(dir) || Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        fixResForAapt1(dir.resolve("res"));
      }
      dirOf.put(aar, dir);
    }
    if (Files.isDirectory(aarRoot))
      try (Stream<Path> s = Files.list(aarRoot)) {
        for (Path d : s.collect(Collectors.toList())) if (!dirOf.containsValue(d)) deleteTree(d);
      }
    unpackClasses(mainAars, dirOf, classes, overlays);
    List<Path> testOnly = allAars.stream().filter(p -> !mainAars.contains(p)).collect(Collectors.toList());
    unpackClasses(testOnly, dirOf, testClasses, overlays);

    // 2. manifest merge
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    DocumentBuilder db = dbf.newDocumentBuilder();
    Document app = db.parse(new File(args.get("manifest")));
    Element appRoot = app.getDocumentElement();
    String appPackage = appRoot.getAttribute("package");
    if (appPackage.isEmpty()) die("manifest has no package attribute (aapt needs it)");
    String applicationId = args.getOrDefault("applicationId", "");
    if (applicationId.isEmpty()) applicationId = appPackage;
    fillApplicationId(appRoot, applicationId);
    Element application = firstChild(appRoot, "application");
    if (application == null) { application = app.createElement("application"); appRoot.appendChild(application); }
    Set<String> known = new HashSet<>();
    for (Element e : children(appRoot)) known.add(key(e, appPackage));
    for (Element e : children(application)) known.add(key(e, appPackage));
    LinkedHashSet<String> extraPackages = new LinkedHashSet<>();
    for (String p : args.getOrDefault("extraPackages", "").split("[,:\\s]+")) if (!p.isEmpty()) extraPackages.add(p);
    List<Path> resDirs = new ArrayList<>();
    for (String r : args.getOrDefault("res", "").split(",")) if (!r.isEmpty() && Files.isDirectory(Paths.get(r))) resDirs.add(Paths.get(r));
    List<Path> assetDirs = new ArrayList<>();
    for (String r : args.getOrDefault("assets", "").split(",")) if (!r.isEmpty() && Files.isDirectory(Paths.get(r))) assetDirs.add(Paths.get(r));
    for (Path aar : mainAars) {
      Path dir = dirOf.get(aar);
      Path libManifest = dir.resolve("AndroidManifest.xml");
      Path res = dir.resolve("res");
      boolean hasRes = isNonEmptyDir(res);
      if (hasRes) resDirs.add(res);
      if (isNonEmptyDir(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
      if (!Files.isRegularFile(libManifest)) continue;
      Element lib = db.parse(libManifest.toFile()).getDocumentElement();
      String libPackage = lib.getAttribute("package");
      Path rTxt = dir.resolve("R.txt");
      if (!libPackage.isEmpty() && !libPackage.equals(appPackage)
          && (hasRes || (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0)))
        extraPackages.add(libPackage);
      for (Element e : children(lib)) {
        if (e.getTagName().equals("uses-permission") && known.add(key(e, libPackage)))
          appRoot.insertBefore(importClean(app, e, libPackage, applicationId), application);
      }
      Element libApp = firstChild(lib, "application");
      if (libApp == null) continue;
      for (Element e : children(libApp)) {
        if (known.add(key(e, libPackage)))
          application.appendChild(importClean(app, e, libPackage, applicationId));
      }
    }
    Files.createDirectories(work);
    stripWhitespace(appRoot);
    qualifyNames(appRoot, appPackage);
    // As with the Android Gradle Plugin, the resource table's package is the applicationId (so
    // getIdentifier(name, type, getPackageName()) finds app resources); R keeps appPackage.
    appRoot.setAttribute("package", applicationId);
    Path merged = work.resolve("AndroidManifest.xml");
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    t.transform(new DOMSource(app), new StreamResult(merged.toFile()));

    // merged assets (app first wins)
    Path assets = work.resolve("assets");
    deleteTree(assets);
    for (Path d : assetDirs) copyTree(d, assets, false);

    // 3. aapt
    Path rTmp = work.resolve("r-tmp");
    deleteTree(rTmp);
    Files.createDirectories(rTmp);
    Path apk = work.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", merged.toString(), "-I", framework.toString(), "-J", rTmp.toString(), "-F", apk.toString()));
    if (!applicationId.equals(appPackage)) { cmd.add("--custom-package"); cmd.add(appPackage); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    extraPackages.remove(appPackage);
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process proc;
    try {
      proc = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      die("cannot run " + aapt + " (apt-get install aapt android-framework-res): " + e.getMessage());
      return;
    }
    if (proc.waitFor() != 0) die("aapt failed; command in " + work.resolve("aapt-command.txt"));
    syncTree(rTmp, build.resolve("generated-sources/r"));

    // 4. Robolectric build-system properties
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.write(cfg, List.of(
        "android_merged_manifest=" + merged.toAbsolutePath(),
        "android_resource_apk=" + apk.toAbsolutePath(),
        "android_custom_package=" + appPackage));
    System.out.printf("[android-prep] %d AARs (%d test-only), %d res dirs, R packages: %s + %d extra%n",
        allAars.size(), testOnly.size(), resDirs.size(), appPackage, extraPackages.size());
  }

  // ---- helpers ----
  /**
   * Copies each file of the sources= folders, except those named in the excludes= list, into dest.
   * Returns the staged Java files as class-file paths without ".class" (e.g. "org/apache/cordova/CordovaInterface").
   */
  static Set<String> stageSources(Map<String, String> args, Path dest) throws IOException {
    Set<String> staged = new TreeSet<>();
    Set<String> excluded = new HashSet<>();
    Path list = Paths.get(args.getOrDefault("excludes", "-"));
    if (Files.isRegularFile(list))
      for (String l : Files.readAllLines(list)) {
        l = l.replaceAll("#.*", "").trim();
        if (!l.isEmpty()) excluded.add(l);
      }
    Path tmp = dest.resolveSibling("staged-src.tmp");
    deleteTree(tmp);
    for (String r : args.getOrDefault("sources", "").split(",")) {
      Path root = Paths.get(r.trim());
      if (r.isBlank() || !Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
          if (excluded.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
          Path out = tmp.resolve(rel);
          if (Files.exists(out)) die("source staged twice: " + rel);
          Files.createDirectories(out.getParent());
          Files.copy(p, out);
          if (rel.endsWith(".java")) staged.add(rel.substring(0, rel.length() - 5));
        }
      }
    }
    Files.createDirectories(tmp);
    syncTree(tmp, dest);
    deleteTree(tmp);
    return staged;
  }

  static void fillApplicationId(Element root, String applicationId) {
    List<Element> all = new ArrayList<>();
    all.add(root);
    NodeList nl = root.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element el : all) {
      NamedNodeMap attrs = el.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr at = (Attr) attrs.item(i);
        if (at.getValue().contains("${applicationId}")) at.setValue(at.getValue().replace("${applicationId}", applicationId));
      }
    }
  }

  /** Qualifies the app manifest's .Names with its own package, which the resource table's package may not be. */
  private static void qualifyNames(Element root, String pkg) {
    NodeList nl = root.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) {
      Element el = (Element) nl.item(i);
      if (el.getTagName().equals("meta-data")) continue;
      for (String name : new String[] {"name", "targetActivity"}) {
        Attr at = el.getAttributeNodeNS(ANDROID_NS, name);
        if (at != null && at.getValue().startsWith(".")) at.setValue(pkg + at.getValue());
      }
    }
  }

  static void die(String msg) { System.err.println("[android-prep] ERROR: " + msg); System.exit(1); }

  static List<Path> readList(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isRegularFile(f)) return out;
    for (String s : new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim().split(File.pathSeparator))
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    return out;
  }

  /**
   * Unpacks classes.jar and libs/*.jar of the given AARs into dest. Skipped while the AAR list is
   * unchanged; on a change, the files unpacked last time are deleted first (no stale classes).
   * Classes that a staged source defines (overlays) are left out, with their nested classes.
   */
  static void unpackClasses(List<Path> aars, Map<Path, Path> dirOf, Path dest, Set<String> staged) throws IOException {
    Path stamp = dest.resolve(".aar-classes.stamp");
    Path fileList = dest.resolve(".aar-classes.files");
    String want = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
    List<String> overlaid = new ArrayList<>();
    for (Path aar : aars) {
      Path jar = dirOf.get(aar).resolve("classes.jar");
      if (Files.isRegularFile(jar))
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
          for (ZipEntry e; (e = in.getNextEntry()) != null; )
            if (e.getName().endsWith(".class") && staged.contains(e.getName().replaceAll("(\\$.*)?\\.class$", "")))
              overlaid.add(e.getName());
        }
    }
    if (!overlaid.isEmpty()) want += "\noverlaid:" + String.join(",", overlaid);
    if (Files.isRegularFile(stamp) && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(want)) return;
    if (Files.isRegularFile(fileList))
      for (String f : Files.readAllLines(fileList)) Files.deleteIfExists(dest.resolve(f));
    List<String> written = new ArrayList<>();
    for (Path aar : aars) {
      Path dir = dirOf.get(aar);
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars)
        written.addAll(unzip(jar, dest, e -> !(e.equals("META-INF/MANIFEST.MF") || e.endsWith("module-info.class")
            || e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || overlaid.contains(e))));
    }
    // Jetifier's job: AARs still built against the support library (arouter-api 1.5.2 ...)
    for (String f : written)
      if (f.endsWith(".class")) {
        Path p = dest.resolve(f);
        byte[] b = Files.readAllBytes(p), j = jetify(b);
        if (j != b) Files.write(p, j);
      }
    Files.createDirectories(dest);
    Files.write(fileList, written);
    Files.write(stamp, want.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Minimal Jetifier: support-library class names -> androidx, rewritten in the constant pool
   * (class refs, descriptors and signatures are all CONSTANT_Utf8). Extend the table as needed;
   * android/support/v4/os etc. are not listed because androidx.core itself still ships them.
   */
  static final String[][] SUPPORT_TO_ANDROIDX = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
    {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
    {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"},
    {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
    {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
  };

  static byte[] jetify(byte[] b) throws IOException {
    if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    int n = in.readUnsignedShort();
    out.writeShort(n);
    boolean changed = false;
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          String s = in.readUTF(), r = s;
          for (String[] m : SUPPORT_TO_ANDROIDX) r = r.replace(m[0], m[1]);
          changed |= !r.equals(s);
          out.writeUTF(r);
          break;
        }
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant-pool tag " + tag);
      }
    }
    if (!changed) return b;
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  interface NameFilter { boolean keep(String entry); }

  static List<String> unzip(Path zip, Path dest, NameFilter f) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.keep(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        names.add(e.getName());
      }
    }
    return names;
  }

  /**
   * aapt1 rejects things aapt2 accepts. Rewrites the unpacked AAR's values XML:
   * `<attr name="android:alpha" format="float"/>` inside a declare-styleable (constraintlayout 2.x)
   * -> drop the format (the framework already defines android:* attrs);
   * `<id name="x"/>` (lifecycle 2.3, savedstate 1.1) -> `<item type="id" name="x"/>`;
   * and in layouts an id used before the view that declares it (`"@id/x"`, PictureSelector) ->
   * `"@+id/x"`, which aapt1 accepts anywhere.
   */
  static void fixResForAapt1(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    java.util.regex.Pattern attrTag = java.util.regex.Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .collect(Collectors.toList())) {
        String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        java.util.regex.Matcher m = attrTag.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        m.appendTail(sb);
        String y = sb.toString().replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        if (!y.equals(x)) Files.write(f, y.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("layout") && p.toString().endsWith(".xml"))
          .collect(Collectors.toList())) {
        String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        String y = x.replace("\"@id/", "\"@+id/");
        if (!y.equals(x)) Files.write(f, y.getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  static boolean isNonEmptyDir(Path d) throws IOException {
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path out = to.resolve(from.relativize(p).toString());
        if (Files.exists(out) && !overwrite) continue;
        Files.createDirectories(out.getParent());
        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Makes `to` equal to `from`, rewriting only changed files (keeps javac's stale-source check quiet). */
  static void syncTree(Path from, Path to) throws IOException {
    Set<Path> keep = new HashSet<>();
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = from.relativize(p), out = to.resolve(rel.toString());
        keep.add(out);
        byte[] b = Files.readAllBytes(p);
        if (Files.isRegularFile(out) && Arrays.equals(b, Files.readAllBytes(out))) continue;
        Files.createDirectories(out.getParent());
        Files.write(out, b);
      }
    }
    if (Files.isDirectory(to))
      try (Stream<Path> s = Files.walk(to)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(p)) Files.delete(p);
      }
  }

  static void stripWhitespace(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
      else if (c instanceof Element) stripWhitespace(c);
      c = next;
    }
  }

  static List<Element> children(Element parent) {
    List<Element> out = new ArrayList<>();
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element) out.add((Element) c);
    return out;
  }

  static Element firstChild(Element parent, String tag) {
    for (Element e : children(parent)) if (e.getTagName().equals(tag)) return e;
    return null;
  }

  static String key(Element e, String pkg) {
    String name = e.getAttributeNS(ANDROID_NS, "name");
    if (name.startsWith(".")) name = pkg + name;
    return e.getTagName() + "|" + name;
  }

  /** Imports a library manifest element: drops tools:* attributes, fills ${applicationId}, qualifies .Names. */
  static Node importClean(Document into, Element e, String libPackage, String appPackage) {
    Element copy = (Element) into.importNode(e, true);
    List<Element> all = new ArrayList<>();
    all.add(copy);
    NodeList nl = copy.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element el : all) {
      NamedNodeMap attrs = el.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr at = (Attr) attrs.item(i);
        if (TOOLS_NS.equals(at.getNamespaceURI()) || (at.getName().startsWith("xmlns:tools"))) {
          el.removeAttributeNode(at);
          continue;
        }
        String v = at.getValue().replace("${applicationId}", appPackage);
        if (ANDROID_NS.equals(at.getNamespaceURI()) && at.getLocalName().equals("name") && v.startsWith(".")
            && !el.getTagName().equals("meta-data"))
          v = libPackage + v;
        at.setValue(v);
      }
    }
    return copy;
  }
}
