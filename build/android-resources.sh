#!/usr/bin/env bash
# Puts the support library AARs' classes on the class path and makes R.java plus the resource package with
# Debian's aapt, then tells Robolectric where that package is (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/aar-unpacked" "$out/generated-sources/r" "$out/assets"
res_dirs=()
packages=()
unpack() { # aar, folder for its classes
  local name dir
  name=$(basename "$1" .aar)
  dir=$out/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
    [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar")
    rm -rf "$2/META-INF"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for aar in "$out"/aar/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$out"/aar/test/*.aar; do  # test-only AARs (androidx.test): their classes go with the tests
  name=$(basename "$aar" .aar)
  dir=$out/aar-unpacked/test-$name
  [ -f "$out/aar/main/$name.aar" ] || [ -d "$dir" ] && continue
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$out/test-classes" && jar xf "$dir/classes.jar"); fi
done
rm -rf "$out/test-classes/META-INF"
packages+=(cn.leancloud.chatkit cn.udesk)
[ -d stubs/res ] && res_dirs=(-S stubs/res "${res_dirs[@]}")

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
rm -f "$out/generated-sources/r/com/synero/gfresh/Manifest.java"  # the project keeps its own Manifest.java

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=com.synero.gfresh
PROPS
