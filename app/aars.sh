#!/usr/bin/env bash
# Packages the app's res with the res of every AAR it uses (Debian's aapt v1), writes R.java for the app
# and every library package, and points Robolectric at the result. The AARs' classes come from the
# android-libs module; the test-only AARs (androidx.test:monitor ...) are exploded into aar-test-classes.
# Args: PROJECT_ROOT TARGET FRAMEWORK_RES_APK
set -euo pipefail
ROOT=$1; T=$2; FW=$3
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
APP_ASSETS=$ROOT/src/main/assets

rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/aar-test-classes"
mkdir -p "$T/tmp" "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/aar-test-classes" \
         "$T/test-classes/com/android/tools"

unpack() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }

S_ARGS=(); PKGS=()
for a in "$T"/aar/main/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"
  unpack "$a" "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$T/aar-res/$n"
    find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
    find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
    S_ARGS+=(-S "$T/aar-res/$n")
  fi
done
for a in "$T"/aar/test/*.aar; do
  n=$(basename "$a" .aar)
  [ -f "$T/aar/main/$n.aar" ] && continue
  unpack "$a" "$T/aars/$n"
  for j in "$T/aars/$n/classes.jar" "$T/aars/$n"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/aar-test-classes" && jar xf "$j")
  done
  rm -f "$T/aar-test-classes/META-INF/MANIFEST.MF"
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
A_ARGS=(); [ -d "$APP_ASSETS" ] && A_ARGS=(-A "$APP_ASSETS")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${S_ARGS[@]}" "${A_ARGS[@]}" -I "$FW" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
mkdir -p "$T/generated-sources/r-app/org/evlazo/WHOA"
cp "$T/generated-sources/r/org/evlazo/WHOA/R.java" "$T/generated-sources/r-app/org/evlazo/WHOA/"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=org.evlazo.WHOA
PROPS
echo "aars.sh: ${#PKGS[@]} library R packages"
