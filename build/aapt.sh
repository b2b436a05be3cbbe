#!/bin/bash
# Compiles the app's res with every AAR's res (unpacked by unpack-aars.sh) through Debian's aapt v1:
# R classes for the app and each library package into $2/generated-sources/r, the resource apk into
# $2/resources.ap_, and the test config Robolectric reads.
# Usage: aapt.sh <project root> <app target dir> <libs target dir>
set -euo pipefail
root=$1; target=$2; libs=$3
manifest=$root/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
# aapt v1 reads layouts in order: declare every @+id of the app up front, so a layout may refer forward.
mkdir -p "$target/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$root/src/main/res" | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$target/ids-res/values/ids.xml"
args=(-S "$root/src/main/res" -S "$target/ids-res")
while read -r name; do args+=(-S "$libs/aar-res/$name/res"); done < "$libs/aar-res/with-res.txt"
pkgs=$(paste -sd: "$libs/aar-res/packages.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
  -F "$target/resources.ap_"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
