#!/usr/bin/env bash
# Runs aapt (v1, Debian package "aapt") for the Maven build, in generate-sources.
#   tools/aapt.sh <basedir> <build dir>
# In:  src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#      <build dir>/aar/main/*/{res,AndroidManifest.xml}  (unpacked by maven-dependency-plugin)
# Out: <build dir>/generated-sources/r/**/R.java   (app R + one R per library package)
#      <build dir>/app-resources.apk               (resources.arsc + compiled xml + assets)
set -euo pipefail
base=$1
target=$2
framework=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt_bin=${AAPT:-aapt}

for f in "$framework"; do
  [ -f "$f" ] || { echo "aapt.sh: $f missing: apt-get install android-framework-res" >&2; exit 1; }
done
command -v "$aapt_bin" >/dev/null || { echo "aapt.sh: aapt missing: apt-get install aapt" >&2; exit 1; }

gen=$target/generated-sources/r
out=$target/app-resources.apk
rm -rf "$gen" "$out"
mkdir -p "$gen"

args=(package -f -m --auto-add-overlay
      -M "$base/src/main/AndroidManifest.xml"
      -I "$framework"
      -J "$gen"
      -F "$out"
      -S "$base/src/main/res")           # first -S wins: the app overrides libraries
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")

pkgs=()
shopt -s nullglob
fixed=$target/aar/res-fixed
rm -rf "$fixed"
for dir in "$target"/aar/main/*/; do
  res="$dir/res"
  # aapt v1 rejects a format on android: attributes inside <declare-styleable> ("Attribute
  # "android:alpha" has already been defined"; aapt2 accepts it, e.g. constraintlayout 2.0.x):
  # link a copy of such res folders with those formats removed (the framework defines them)
  if [ -d "$res" ] && grep -rqE '<attr [^>]*format="[^"]*"[^>]*name="android:|<attr [^>]*name="android:[^"]*"[^>]*format=' "$res"; then
    copy="$fixed/$(basename "$dir")/res"
    mkdir -p "$copy" && cp -r "$res"/. "$copy"/
    find "$copy" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[A-Za-z_]+)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[A-Za-z_]+)" format="[^"]*"/<attr name="\1"/g' {} +
    res=$copy
  fi
  [ -d "$res" ] && args+=(-S "$res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# the app's own code names R in these packages too (one merged table: the same ids everywhere)
pkgs+=(com.pelvavex.mini com.cyvanix.inavlivecore com.ixlefen.test com.sdk.cp com.umeng com.scwang.smartrefresh.horizontal)
# a package whose R the sources ship (androidx/lifecycle/ktx/R.java) gets none made
kept=()
for p in "${pkgs[@]}"; do
  [ -f "$base/src/main/java/${p//.//}/R.java" ] || kept+=("$p")
done
pkgs=("${kept[@]}")
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  args+=(--extra-packages "$extra")
fi

"$aapt_bin" "${args[@]}"
echo "aapt.sh: $(find "$gen" -name R.java | wc -l) R.java files, $(du -h "$out" | cut -f1) $out"
