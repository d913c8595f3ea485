#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (see pom.xml). Environment:
#   BASEDIR, BUILD_DIR, APP_PACKAGE, EXTRA_R_PACKAGES (space/comma separated), AAPT (default aapt), FRAMEWORK_RES (API-29 framework-res.apk),
#   JAVAC (default javac)
# Does:
#   1. puts the classes of every unpacked AAR (target/aar/main/*) into target/classes and of
#      test-only AARs (target/aar/test/*, e.g. androidx.test:monitor) into target/test-classes;
#   2. builds the framework-ext stub (public API 30-35 framework resources, real ids) with aapt -x;
#   3. compiles src/main/res + every AAR's res/ with aapt v1 into target/android/resources.ap_,
#      R.java for the app package, R.txt, an R per library package (nested classes extending the
#      app's), and compiles them with javac into target/classes;
#   4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs Debian's aapt and framework-res.apk:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

aar_main=$BUILD_DIR/aar/main
aar_test=$BUILD_DIR/aar/test
out=$BUILD_DIR/android
gen=$BUILD_DIR/generated-sources/r
mkdir -p "$BUILD_DIR/classes" "$BUILD_DIR/test-classes" "$out" "$gen"
t0=$(date +%s%N)
lap() { local t; t=$(date +%s%N); timing+="$1 $(( (t - t0) / 1000000 ))ms, "; t0=$t; }
timing=""

unjar() { # jar dest   (no "unzip -x": it exits 11 when a pattern matches nothing)
  unzip -qo "$1" -d "$2"
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}

# 1. unpack AARs, classes ---------------------------------------------------------------------
# target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test scope only) were copied
# there by maven-dependency-plugin copy-dependencies.
unpack_aars() { # dir-with-aars class-dest
  local f d j
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
      if [ -f "$d/classes.jar" ]; then unjar "$d/classes.jar" "$2"; fi
      for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unjar "$j" "$2"; fi; done
    fi
  done
  return 0
}
unpack_aars "$aar_main" "$BUILD_DIR/classes"
if [ -d "$aar_test" ]; then unpack_aars "$aar_test" "$BUILD_DIR/test-classes"; fi

lap unpack
# 2. framework-ext stub -----------------------------------------------------------------------
"$AAPT" package -f -x -M "$BASEDIR/build-tools/framework-ext/AndroidManifest.xml" \
  -S "$BASEDIR/build-tools/framework-ext/res" -F "$out/framework-ext.apk"

# 3. resources --------------------------------------------------------------------------------
# aapt v1 knows no "navigation" resource directory ("invalid resource directory name"): it is told
# to skip res/navigation*/ (--ignore-assets) and each graph is compiled as res/xml*/<name>.xml plus
# an alias <item type="navigation" name="<name>">@xml/<name></item>, so R.navigation.<name> and
# @navigation/<name> keep working (the framework resolves the reference to the XML file).
nav=$out/res-navigation
rm -rf "$nav"
navigation_alias() { # res-dir
  local q f n
  for q in "$1"/navigation "$1"/navigation-*; do
    [ -d "$q" ] || continue
    mkdir -p "$nav/xml${q##*/navigation}" "$nav/values"
    for f in "$q"/*.xml; do
      n=$(basename "$f" .xml)
      cp "$f" "$nav/xml${q##*/navigation}/$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>" >> "$nav/values/navigation.items"
    done
  done
  return 0
}
ignore='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation'
navigation_alias "$BASEDIR/src/main/res"
lib_res=()
pkgs=()
for d in "$aar_main"/*/; do
  d=${d%/}
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$d/res
    # aapt2-only syntax in library resources -> patched copy (see aapt1-compat.pl)
    if grep -rqlE '<id |<macro |@macro/|<dimen name="[^"]*">[0-9.]*%|format="[^"]*" name="android:|name="android:[^"]*" format=' --include='*.xml' "$r"; then
      r=$out/lib-res/$(basename "$d")
      if [ ! -d "$r" ] || [ "$d" -nt "$r" ]; then
        rm -rf "$r" && mkdir -p "$(dirname "$r")" && cp -r "$d/res" "$r"
        perl "$BASEDIR/build-tools/aapt1-compat.pl" "$r"
      fi
    fi
    lib_res+=(-S "$r")
    navigation_alias "$r"
  fi
  # a library whose R.txt is not empty has code that reads <its package>.R
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then
    pkgs+=("$p")
  fi
done
res_args=(-S "$BASEDIR/src/main/res")
# aapt v1 rejects @id/x used before @+id/x in the same file (aapt2 allows it; Material's layouts and
# navigation graphs do it): declare every @+id/ of every resource directory as a values id.
mkdir -p "$nav/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  [ -f "$nav/values/navigation.items" ] && sort -u "$nav/values/navigation.items"
  for r in "$BASEDIR/src/main/res" "$nav" "${lib_res[@]}"; do
    [ "$r" = "-S" ] || grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "$r" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$nav/values/generated.xml"
rm -f "$nav/values/navigation.items"
# raw/mrz: the OCR engine's trained data, taken from Debian's tesseract-ocr-eng (TESSDATA)
mkdir -p "$nav/raw" && cp "${TESSDATA:-/usr/share/tesseract-ocr/5/tessdata}/eng.traineddata" "$nav/raw/mrz.traineddata"
res_args+=(-S "$nav")
res_args+=("${lib_res[@]}")
assets=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi
rm -rf "$gen" && mkdir -p "$gen" && rm -f "$out/resources.ap_"
set +e
"$AAPT" package -f -m --auto-add-overlay --ignore-assets "$ignore" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" -I "$out/framework-ext.apk" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --output-text-symbols "$out" \
  -F "$out/resources.ap_" > "$out/aapt.log" 2>&1
rc=$?
set -e
# the framework-ext stub makes aapt warn about entry counts of the two "android" packages; hide those
grep -vE 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #01|due to ANDROID_AAPT_IGNORE pattern' "$out/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "aapt failed (exit $rc), see $out/aapt.log" >&2; exit 1; }

lap aapt
# R classes. aapt writes only <app>/R.java (with --extra-packages it would write the same 2.5 MB R.java
# once per library package: ~35 files, +15 s aapt, +6 s javac). Its nested classes are made non-final,
# and every library package gets an R whose nested classes extend the app's: library bytecode reads
# e.g. androidx/core/R$attr.lStar with getstatic, which the JVM resolves through the superclass.
app_r="$gen/${APP_PACKAGE//.//}/R.java"
sed -i -E 's/^( *)public static final class ([A-Za-z_]+) \{/\1public static class \2 {/' "$app_r"
types=$(sed -n -E 's/^ *public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
# EXTRA_R_PACKAGES: the app's own packages whose R is read by its code
for p in ${EXTRA_R_PACKAGES//,/ }; do pkgs+=("$p"); done
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "/** Generated: resources of the app's R ($APP_PACKAGE). */"; echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done
# compiled here, straight into target/classes (like AGP's R.jar): kotlinc need not parse R.java sources.
"${JAVAC:-javac}" -nowarn -encoding UTF-8 -proc:none -implicit:none -d "$BUILD_DIR/classes" \
  $(find "$gen" -name R.java)

lap javac-R
# 4. Robolectric configuration ----------------------------------------------------------------
mkdir -p "$out/assets"
# Robolectric 4.18.1 reads android_resource_apk, android_merged_manifest and android_custom_package
# (DefaultManifestFactory); android_merged_assets is written as AGP does but not read by 4.18.1:
# assets are served from the resource APK, hence aapt -A above.
cfg=$BUILD_DIR/generated-test-resources/android/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=${assets[1]:-$out/assets}
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources.sh: resources.ap_ ($(stat -c %s "$out/resources.ap_") bytes), R for $APP_PACKAGE + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages; ${timing%, }"
