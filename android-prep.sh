#!/bin/bash
# Called by exec-maven-plugin in generate-sources: android-prep.sh <target dir> <src/main dir>
# 1) puts the classes of every unpacked AAR on the class path (target/classes, test AARs: target/test-classes)
# 2) runs aapt v1 over the app's res + every AAR's res -> R.java (app + library packages) and a resource APK
set -euo pipefail
T=$1; MAIN=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android"

# unzip each copied AAR into its own folder (only when the .aar is newer than the folder)
# aars/test holds every AAR of the test class path: keep there only those that aars/main lacks
for a in "$T/aars/test"/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] && rm -f "$a"
done
for kind in main test; do
  for a in "$T/aars/$kind"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  done
done

unpack_classes() {  # $1 = aars dir, $2 = destination
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      # keep META-INF/*.kotlin_module: without them Kotlin sees no top-level functions (isVisible, viewModelScope, DBUtil...)
      rc=0; unzip -qqo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>"$T/android/unzip.err" || rc=$?
      # 11 (and the "caution" it prints) only means an -x pattern matched nothing
      [ $rc -eq 0 ] || [ $rc -eq 11 ] || { cat "$T/android/unzip.err"; echo "unzip $j failed ($rc)"; exit 1; }
    done
  done
}
unpack_classes "$T/aars/main" "$T/classes"
unpack_classes "$T/aars/test" "$T/test-classes"

# library res dirs (copied and patched for aapt v1) and the packages whose code reads its own R
res=(-S "$MAIN/res")
pkgs=()
rm -rf "$T/android/libres"; mkdir -p "$T/android/libres"
for d in "$T"/aars/main/*/; do
  [ -d "$d" ] || continue
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    r="$T/android/libres/$(basename "$d")"
    cp -r "${d}res" "$r"
    # aapt v1 knows no <id name=".."/> shorthand, and rejects a format on a framework attr reference
    find "$r" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$r")
  fi
  pkg=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# never generate R for these (the sources hold hand-written R$drawable classes there)
NO_R='^(com\.rainy\.utils|com\.bytedance\.gromore)$'
extra=$(printf '%s\n' "${pkgs[@]}" com.kwad.sdk | sort -u | grep -Ev "$NO_R" | paste -sd: -)
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/android/resources.ap_"

# manifest and assets where Robolectric's test_config.properties points
cp "$MAIN/AndroidManifest.xml" "$T/android/AndroidManifest.xml"
rm -rf "$T/android/assets"; mkdir -p "$T/android/assets"
[ -d "$MAIN/assets" ] && cp -r "$MAIN/assets/." "$T/android/assets/"
true
