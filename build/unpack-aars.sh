#!/bin/bash
# Unzips each AAR that copy-dependencies left in $1/aars: classes (and libs/*.jar) into $1/classes,
# res into $1/aar-res/<aar>/res with the rewrites aapt v1 needs, the package names into $1/aar-res/packages.txt.
set -euo pipefail
target=$1
out=$target/aar-res
rm -rf "$out"; mkdir -p "$out" "$target/classes"
: > "$out/packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$out/$name
  mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$out/packages.txt"
  rm -rf "$tmp/classes.jar" "$tmp/libs" "$tmp/jni"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    # aapt v1: <id name="x"/> is not known; android: attrs may not be given a format again.
    find "$tmp/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    # material refers to ids forward: declare every @+id in the library up front.
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$tmp/res" | sed 's#@+id/##' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$tmp/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
        echo '</resources>'; } > "$tmp/res/values/zz_forward_ids.xml"
    fi
    echo "$name" >> "$out/with-res.txt"
  fi
done
sort -u "$out/packages.txt" -o "$out/packages.txt"
