#!/usr/bin/env bash
# Build step (Maven generate-sources): puts the AndroidX AARs' classes on the class path and
# makes their R classes and resource table with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AARs: classes.jar into target/classes (test-only AARs into target/test-classes), res/ aside.
X="$T/aar-x"
if [ ! -f "$X/.done" ]; then
  rm -rf "$X"
  mkdir -p "$X" "$T/classes" "$T/test-classes"
  for aar in "$T"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    out="$T/test-classes"
    [ -f "$T/aar/main/$name.aar" ] && out="$T/classes"
    mkdir -p "$X/$name"
    unzip -q -o "$aar" -d "$X/$name" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
    [ -f "$X/$name/classes.jar" ] && unzip -q -o "$X/$name/classes.jar" -d "$out"
    if [ -d "$X/$name/res" ]; then
      # Debian's aapt (Android 10) reads neither <id name=".."/> nor the API 31 attribute lStar.
      find "$X/$name/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
        -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    fi
  done
  touch "$X/.done"
fi

# The app's manifest with ComponentActivity added (what ui-test-manifest merges in for tests).
A="$T/android"
mkdir -p "$A" "$T/generated-sources/r"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  src/main/AndroidManifest.xml > "$A/AndroidManifest.xml"

res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
packages=()
for d in "$X"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$A/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$A/resources.ap_"
