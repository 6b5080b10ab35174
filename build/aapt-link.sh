#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, links all resources with
# Debian's aapt2 against framework-res (API 29), writes R for the app and every library package, the
# resource apk and the test_config.properties that Robolectric reads.
set -euo pipefail
T="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/test-config"
unpack() { # $1 aar, $2 classes dir
  local name; name=$(basename "$1" .aar); local d="$T/aars/$name"
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]
  done
}
keep=()
for a in "$T"/aar-files/*.aar; do unpack "$a" "$T/classes"; keep+=("$(basename "$a" .aar)"); done
for a in "$T"/aar-files-test/*.aar; do [ -f "$a" ] && [ ! -f "$T/aar-files/$(basename "$a")" ] || continue; unpack "$a" "$T/test-classes"; keep+=("$(basename "$a" .aar)"); done
for d in "$T"/aars/*/; do n=$(basename "$d"); [[ " ${keep[*]} " == *" $n "* ]] || rm -rf "$d"; done

# Debian's aapt2 (aapt1 has no navigation resources): compile each AAR's res once, the app's every time, link app last
mkdir -p "$T/aapt2"
flat=(); pkgs=()
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ "$T/aapt2/$n.zip" -nt "$d" ] || aapt2 compile --dir "$d/res" -o "$T/aapt2/$n.zip"
    flat+=(-R "$T/aapt2/$n.zip")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):$d/R.txt")
done
# aapt2 2.19 predates <queries> (API 30): link a copy without it; Robolectric reads the full manifest
sed '/<queries>/,/<\/queries>/d' "$ROOT/src/main/AndroidManifest.xml" > "$T/AndroidManifest-aapt2.xml"
rm -f "$T/aapt2/app.zip"; aapt2 compile --dir "$ROOT/src/main/res" -o "$T/aapt2/app.zip"
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" --manifest "$T/AndroidManifest-aapt2.xml" "${flat[@]}" -R "$T/aapt2/app.zip" --auto-add-overlay "${assets[@]}" \
  --java "$T/generated-sources/r" --extra-packages com.welvenor.uicomponents:io.didomi.sdk --output-text-symbols "$T/R.txt" \
  -o "$T/resources.ap_"
python3 "$ROOT/build/gen-lib-r.py" "$T/R.txt" "$T/generated-sources/r" "${pkgs[@]}"
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.welvenor.base
P
