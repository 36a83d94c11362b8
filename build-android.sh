#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# explodes the AARs Maven copied, puts their classes on the class path, runs Debian's aapt v1
# to make R.java and the resources apk, and writes the properties Robolectric reads.
set -e
BASE=${1:-.}
T=$BASE/target
APP_PKG=com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

explode() { # $1 = folder of .aar files, $2 = classes output folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$T/aar-files/test" ] || [ ! -e "$T/aar-files/main/$(basename "$aar")" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt v1 cannot read some AAPT2-era resources: patch the exploded copy
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' \
          -e 's#<attr name="(android:[A-Za-z]+)" format="[a-z|]+"/>#<attr name="\1"/>#g' \
          -e 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -l "$jar" 'META-INF/*' >/dev/null 2>&1; then
        unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
      else
        unzip -q -o "$jar" -d "$2"
      fi
    done
  done
}
explode "$T/aar-files/main" "$T/classes"
explode "$T/aar-files/test" "$T/test-classes"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=(androidx.databinding.library)
for aar in "$T"/aar-files/main/*.aar; do
  dir=$T/aars/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/app-resources.apk" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

mkdir -p "$T/test-classes/com/android/tools"
ABS=$(cd "$BASE" && pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_resource_apk=$ABS/target/app-resources.apk
android_custom_package=$APP_PKG
EOF
