#!/usr/bin/env bash
# What the Android Gradle plugin would do before compiling, for Maven (run by the pom in
# generate-sources):  android-prepare.sh <basedir> <build directory>
#  1. unpack every AAR that Maven resolved (lists from dependency:build-classpath) and put the classes
#     of its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes);
#  2. link the app's res/ and the AARs' res/ with Debian's aapt (1) against framework-res.apk (API 29):
#     target/android/resources.ap_ for Robolectric, and R.java for the app's package and for every
#     library package whose R some code uses; compile those R classes into target/classes.
set -euo pipefail
base=$1 out=$2
work=$out/android
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt or $fw missing: run tools/setup.sh" >&2; exit 1; }

# Nothing to do if no input changed since the last run (inputs: the AAR lists, res/, the manifest,
# assets/, this script, and the library R classes that the app's code names, like androidx.appcompat.R)
stamp=$work/.done
app_refs=$({ grep -rhoE '[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\b' "$base/src" 2>/dev/null || true; } | sort -u)
if [ -f "$stamp" ] && [ "$app_refs" = "$(cat "$work/app-r-refs")" ] && [ -z "$(find "$work"/aars-*.txt \
      "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$0" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

aars() { tr ':' '\n' < "$1" | grep -v '^$' || true; }   # build-classpath writes path:path:...
gen=$out/generated-sources/aapt
rm -rf "$work/aar" "$gen"
mkdir -p "$work/aar" "$work/ids/values" "$out/classes" "$out/test-classes" "$gen"
: > "$work/r-packages"; : > "$work/r-refs"
res=()   # -S folders after the app's: aapt gives the first match precedence

i=0
while read -r aar; do
  i=$((i + 1))
  d=$work/aar/$(printf '%03d' $i)-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if aars "$work/aars-main.txt" | grep -Fxq "$aar"; then dest=$out/classes; else dest=$out/test-classes; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  [ "$dest" = "$out/classes" ] || continue
  if [ -d "$d/res" ]; then
    # framework-res is API 29: folders for API 30+ cannot link against it (@android:color/system_*)
    find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    # aapt2-era XML that aapt 1 rejects: <id name=".."/>, a format on an android: attribute,
    # a fraction in a <dimen>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    res+=(-S "$d/res")
  fi
  # candidates for an R class: the library's own package if it has resources ...
  if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$work/r-packages"; fi
  # ... and the R classes its code uses
  if [ -f "$d/classes.jar" ]; then
    unzip -p "$d/classes.jar" '*.class' | { grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' || true; } | sort -u >> "$work/r-refs"
  fi
done < <(aars "$work/aars-all.txt")

# aapt 1 wants an id declared before "@id/x" uses it (aapt2 does not): declare every "@+id/x" up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$work"/aar/*/res 2>/dev/null | sed 's|@+id/||' | sort -u \
    | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$work/ids/values/ids.xml"
res+=(-S "$work/ids")

# R classes for the library packages whose R the libraries' or the app's code uses
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
committed=$(find "$base/src/main/java" -name R.java -printf '%h\n' | sed "s|^$base/src/main/java/||; s|/|.|g" | sort -u)
extra=$({ sort -u "$work/r-packages" | while read -r p; do
    if grep -qF "${p//.//}/R\$" "$work/r-refs" || grep -qxF "$p.R" <<< "$app_refs"; then echo "$p"; fi
  done
  # the app's own second package (com.cyriria.mutil.R, beside the manifest's com.cyriria.mjfs) reads the app's resources too
  sed -n 's/\.R$//p' <<< "$app_refs" | grep -v '^android$' | grep -vxF -f "$work/r-packages" || true
  } | sort -u | grep -vxF "$app_pkg" | { grep -vxF -f <(printf '%s\n' "$committed") || true; } | paste -sd: -)
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

# The committed androidx/recyclerview/R.java keeps its ids through res/values/public.xml, which puts
# attr at type 0x04. aapt 1 stops ("First type is not attr!") when any type but attr takes type 0x01,
# and it gives the free type ids, from 0x01 up, to every type no public entry pins. So every other
# type is pinned too, above those of that public.xml, from a first run without it; 0x01-0x03 stay empty.
app_res=$work/app-res
rm -rf "$app_res" "$work/pins" "$work/gen-types"
cp -r "$base/src/main/res" "$app_res"
rm -f "$app_res/values/public.xml"
mkdir -p "$work/pins/values" "$work/gen-types"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$app_res" "${res[@]}" -J "$work/gen-types"
pinned=$(sed -n 's/.*<public type="\([a-z]*\)".*id="0x7f\(..\).*/\1 \2/p' "$base/src/main/res/values/public.xml" | sort -u)
{ echo '<resources>'
  awk '/public static final class [a-z]+ /{t=$5; next} t!="" && /public static final int/{
         sub(/.*int /, ""); sub(/=.*/, ""); print t, $0; t=""}' "$(find "$work/gen-types" -name R.java | head -1)" \
    | while read -r type name; do
        [ "$type" != styleable ] && ! grep -q "^$type " <<< "$pinned" || continue
        echo "$type $name"
      done | {
        n=4
        while read -r type name; do
          while grep -q " $(printf '%02x' $n)\$" <<< "$pinned"; do n=$((n + 1)); done
          printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$name" $n
          n=$((n + 1))
        done; }
  echo '</resources>'; } > "$work/pins/values/public.xml"
res+=(-S "$work/pins")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$work/resources.ap_"
cp "$base/src/main/AndroidManifest.xml" "$work/AndroidManifest.xml"

# R.java files are big (every R holds every id): compile them here, once per resource change
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 --release 8 -d "$out/classes" $(find "$gen" -name R.java)
# javac inlines R's constants: make the compiler plugin rebuild every Java class after a relink
rm -rf "$out/maven-status/maven-compiler-plugin"
printf '%s\n' "$app_refs" > "$work/app-r-refs"
touch "$stamp"
