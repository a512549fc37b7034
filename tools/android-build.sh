#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that target/aars holds, puts their classes on
# the class path (target/classes), rewrites caldroid's support-library references to androidx (as Jetifier does),
# mends what Debian's aapt v1 can't read, and makes R and the resource APK that Robolectric loads.
# Argument 1: the class path of jarjar (from the antrun plugin).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
jarjar_cp=${1:-}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-classes" "$target/empty-sourcepath" "$target/aar" "$target/generated-sources/r"

for aar in "$target"/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$target/aar/$name
  [ -f "$dest/.unpacked" ] && [ "$dest/.unpacked" -nt "$aar" ] && continue
  rm -rf "$dest" && mkdir -p "$dest"
  unzip -q -o "$aar" -d "$dest"
  case "$name" in
    lifecycle-*|savedstate-*)  # <id name="x"/> in values: aapt v1 wants <item type="id"/>
      find "$dest/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true ;;
    constraintlayout-*)  # android: attrs re-declared with a format
      find "$dest/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" (name="android:)#<attr \1#g; s#(<attr name="android:[A-Za-z_]+") format="[^"]*"#\1#g' {} + ;;
    material-*)  # forward @id/ references in layouts
      find "$dest/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + ;;
    caldroid-*)  # compiled against the old support library
      printf '%s\n' 'rule android.support.annotation.** androidx.annotation.@1' \
        'rule android.support.v4.app.** androidx.fragment.app.@1' \
        'rule android.support.v4.view.** androidx.viewpager.widget.@1' > "$dest/jarjar-rules.txt"
      java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$dest/jarjar-rules.txt" "$dest/classes.jar" "$dest/classes-androidx.jar"
      mv "$dest/classes-androidx.jar" "$dest/classes.jar"
      # its onDetach nulls Fragment.mChildFragmentManager by reflection (a work-around for the old support
      # library) that androidx's performDetach then calls: the reflection is pointed at a field that may be null
      python3 - "$dest/classes.jar" <<'PY'
import sys, zipfile
jar = sys.argv[1]
entries = [(i, zipfile.ZipFile(jar).read(i.filename)) for i in zipfile.ZipFile(jar).infolist()]
with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as out:
    for info, data in entries:
        if info.filename == 'com/roomorama/caldroid/CaldroidFragment.class':
            data = data.replace(b'\x01\x00\x15mChildFragmentManager', b'\x01\x00\x0fmSavedViewState')
        out.writestr(info, data)
PY
      ;;
  esac
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/aar-classes"
  done
  touch "$dest/.unpacked"
  rm -f "$target/classes/.aar-classes"
done
# the AARs' classes join the app's on the class path (target/aar-classes alone serves tools/compute-excludes.py)
if [ ! -f "$target/classes/.aar-classes" ]; then
  cp -a "$target/aar-classes/." "$target/classes/" && touch "$target/classes/.aar-classes"
fi

# R for the app, for each library whose R.txt is not empty, and for the packages whose R the code reads
packages=(androidx.appcompat androidx.media com.baidu.ocr.sdk com.zalrimex.cardstack)
res_dirs=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && res_dirs+=(-A "$root/src/main/assets")
for dest in "$target"/aar/*/; do
  [ -d "$dest/res" ] && res_dirs+=(-S "$dest/res")
  if [ -s "$dest/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
tmp=$target/r-tmp
rm -rf "$tmp" && mkdir -p "$tmp"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_dirs[@]}" --extra-packages "$extra" -J "$tmp" -F "$target/resources.ap_"
# replace R only where it changed, so that an unchanged R does not make javac recompile
(cd "$tmp" && find . -name R.java) | while read -r f; do
  mkdir -p "$(dirname "$target/generated-sources/r/$f")"
  cmp -s "$tmp/$f" "$target/generated-sources/r/$f" || cp "$tmp/$f" "$target/generated-sources/r/$f"
done

# Robolectric reads the app's manifest and resources from here
mkdir -p "$target/test-classes/com/android/tools"
printf '%s\n' "android_merged_manifest=$root/src/main/AndroidManifest.xml" \
  "android_resource_apk=$target/resources.ap_" \
  "android_custom_package=com.welbelor.teenysoftapp" > "$target/test-classes/com/android/tools/test_config.properties"
