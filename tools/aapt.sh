#!/bin/bash
# Runs Debian's aapt (API 29) over the app's res (src/main/res) and every unpacked AAR's res.
# usage: aapt.sh <root-dir> <app-target-dir> <aars-dir>...   (run by tools/app/pom.xml at generate-sources)
# Writes <target>/resources.ap_, <target>/generated-sources/r/**/R.java (one R per package the code reads R from,
# a slim R per AAR package) and the test_config.properties that tells Robolectric where they are.
set -euo pipefail
ROOT=$(cd "$1" && pwd); T=$2; shift 2
mkdir -p "$T"; T=$(cd "$T" && pwd)
TOOLS=$ROOT/tools
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aarres" "$T/generated-sources/r"; mkdir -p "$T/aarres" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools" "$T/fwext"
# 1. a tiny 'android' package that adds framework attrs newer than API 29 (android:lStar) with their real ids
aapt package -f -x -M "$TOOLS/fwext/AndroidManifest.xml" -S "$TOOLS/fwext/res" -F "$T/fwext/fwext.apk"
# 2. aapt2-era AAR res -> aapt1-compatible copies (one subdir per AAR)
S=(); i=0
for A in "$@"; do
  i=$((i+1)); n=set$i
  python3 "$TOOLS/aarres.py" "$A" "$T/aarres/$n"
  while read -r d; do [ -n "$d" ] && S+=(-S "$d"); done < "$T/aarres/$n/resdirs.txt"
done
# 3. the packages that the code reads R from (an R.java already in the tree keeps its own)
EXTRA=$(grep -v '^#' "$TOOLS/r-packages.txt" | tr '\n' ':' | sed 's/:$//')
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" -I "$T/fwext/fwext.apk" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$T" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" 2> "$T/aapt.log" || { grep -v 'ResourceType W' "$T/aapt.log"; exit 1; }
# slim R classes for the AAR packages: only each AAR's own symbols (from its R.txt), with the app's ids;
# none for a package whose R.java the tree holds
SKIP=$(cd "$ROOT/src/main/java" && find . -name R.java | sed 's#^\./##; s#/R.java$##; s#/#.#g' | tr '\n' ' ')
SLIMR_SKIP="$SKIP" python3 "$TOOLS/slimr.py" "$T/R.txt" "$T/generated-sources/r" $(for A in "$@"; do ls -d "$A"/*/; done)
# R.java files carry a long javadoc per field: drop it, the compilers get much faster
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs; s/\n\s*\n/\n/g' {} +
# 4. tell Robolectric (binary resources mode) where the manifest and the .ap_ are
AS="$ROOT/src/main/assets"; [ -d "$AS" ] || { AS="$T/empty-assets"; mkdir -p "$AS"; }
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$AS
android_resource_apk=$T/resources.ap_
android_custom_package=com.zensavan.claro.pay
PROPS
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.ap_") bytes .ap_"
