#!/usr/bin/env bash
# Prepares what Maven compiles and what Robolectric loads, in the build folder given as $1:
#  - src/: src/main/java and stubs/java, less the paths in build/excluded.txt (or the file that
#    $EXCLUDED names), plus aapt's R classes;
#  - classes/: the classes of every AAR dependency (classes.jar and libs/*.jar);
#  - resources.ap_: the app's resources, manifest and assets compiled by Debian's aapt over the
#    libraries' res, for Robolectric (com/android/tools/test_config.properties points at it).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources, less the excluded paths (lines of build/excluded.txt; '#' starts a comment).
rm -rf "$OUT/src" && mkdir -p "$OUT/src"
cp -a src/main/java/. "$OUT/src/"
shopt -s globstar nullglob
while read -r pattern; do
  for path in "$OUT"/src/$pattern; do rm -rf "$path"; done
done < <(sed 's/#.*//; s/^[[:space:]]*//; s/[[:space:]]*$//; /^$/d' "${EXCLUDED:-build/excluded.txt}")
shopt -u globstar nullglob
[ -d stubs/java ] && cp -a stubs/java/. "$OUT/src/"

# 2. AARs: classes onto the class path, res, manifests and packages for aapt.
mkdir -p "$OUT/aar" "$OUT/classes"
RES_ARGS=() ; PACKAGES=()
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$OUT/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$OUT/classes" || [ $? -eq 11 ]; }
    done
    # aapt reads resources up to the Debian framework's level: drop configurations it can't read.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|2[6-9]\)\(-.*\)?$' -exec rm -rf {} +
      python3 build/aapt1-compat.py "$dir/res" "$FRAMEWORK"
    fi
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ -n "$pkg" ] && ! grep -qx "$name" build/aar-res-skipped.txt 2>/dev/null; then
    RES_ARGS+=(-S "$dir/res"); PACKAGES+=("$pkg")
  fi
done

# 3. R classes and the resource package.
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx 'com.telvomex.etuner.android' | paste -sd: -)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$OUT/src" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"

# The libraries' R classes that the first commit holds stand as the one copy of their R (aapt v1
# can't pin their ids: it requires attr as the first type); the app's R is aapt's, pinned.
for r in androidx/cardview/R.java androidx/navigation/common/R.java coil/base/R.java; do
  cp src/main/java/$r "$OUT/src/$r"
done

# 4. Robolectric's test configuration.
CFG="$OUT/generated-test-resources/com/android/tools"; mkdir -p "$CFG"
{
  echo "android_resource_apk=$(realpath "$OUT/resources.ap_")"
  echo "android_merged_manifest=$(realpath src/main/AndroidManifest.xml)"
  [ -d src/main/assets ] && echo "android_merged_assets=$(realpath src/main/assets)"
  echo "android_custom_package=com.telvomex.etuner.android"
} > "$CFG/test_config.properties"
