#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the classpath, resources for aapt), makes R and the
# resource apk with Debian's aapt, and writes Robolectric's test config. Called by Maven in generate-sources.
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/aar"
resdirs=() packages=()
for kind in main test; do
  out=$B/classes; [ $kind = test ] && out=$B/test-classes
  for aar in "$B/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$B/aar/$name
    [ $kind = test ] && [ -e "$B/aars/main/$name.aar" ] && continue
    if [ ! -e "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" 2>/dev/null || true; done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.unpacked"
    fi
    if [ $kind = main ] && [ -d "$dir/res" ]; then
      resdirs+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
# aapt v1 refuses asset names that are not ASCII (the audio files are named by their words): it packs the
# others, and these are stored in the apk after it.
assets=()
if [ -d src/main/assets ]; then
  rm -rf "$B/assets"; cp -r src/main/assets "$B/assets"
  find "$B/assets" -type f | LC_ALL=C grep '[^ -~]' | tr '\n' '\0' | xargs -0 -r rm -f
  assets=(-A "$B/assets")
fi
appres=(); [ -d src/main/res ] && appres=(-S src/main/res)
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${appres[@]}" "${resdirs[@]}" "${assets[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/app.ap_"
if [ -d src/main/assets ]; then
  (cd src/main && find assets -type f | LC_ALL=C grep '[^ -~]' | python3 -c '
import sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a", zipfile.ZIP_STORED) as apk:
    for name in sys.stdin.read().splitlines(): apk.write(name)' "$B/app.ap_")
fi
cat > "$B/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$B/app.ap_
android_custom_package=com.rallanix.nilelangu
CFG
