#!/usr/bin/env bash
# Runs in generate-sources (cwd = project basedir). Needs: aapt, android-framework-res, JDK 'jar'.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.ellelix.partner
mkdir -p $T/classes $T/test-classes $T/android $T/generated-sources/aapt

# the sources that the build takes in: src/main/java and stubs/java, less build/excluded.txt (or $EXCLUDED)
rm -rf $T/src-main && mkdir -p $T/src-main
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | grep -vxF -f <(grep -v '^#' "${EXCLUDED:-build/excluded.txt}" | sed '/^$/d') \
  | (cd src/main/java && xargs -r cp -l --parents -t ../../../$T/src-main)
[ -d stubs/java ] && cp -rl stubs/java/. $T/src-main/

# unzip each AAR once to target/aar/<scope>/<name>/, explode its classes.jar (+ libs/*.jar)
# into target/classes resp. target/test-classes, so they are on compile/test class paths
explode() { # $1 = dir with *.aar, $2 = destination classes dir
  [ -d "$1" ] || return 0
  local aar d jar
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    aar=$(readlink -f "$aar"); d="${aar%.aar}"
    [ -f "$d/.done" ] && continue
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      (cd "$2" && jar xf "$jar")
    done
    if [ -d "$d/res" ]; then
      # we link against the API-29 framework: drop library resources for API >= 30
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
        -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      # core >= 1.7 puts android:lStar (API 31) into styleable ColorStateListItem; dropped here, index re-added to R below
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -e 's#<attr name="android:lStar"/>##g'
      # make aapt2-era library resources digestible for aapt v1 (Android 10); harmless for aapt2
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
      # aapt v1 cannot forward-reference an id declared later in the same file
      find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$d/.done"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
explode $T/aar/main $T/classes
explode $T/aar/test $T/test-classes

# link app res + every library res/ into target/android/resources.ap_ and R.java files
LIBRES=(); PKGS=()
for d in $T/aar/main/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=("${d%/}"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
EXTRA="$EXTRA:com.gojek.chuckmqtt"
rm -rf $T/android/gen && mkdir -p $T/android/gen $T/android/flat
# aapt2 (same Debian package): compile each library once, link with overlay semantics, app last (wins)
OV=()
for d in "${LIBRES[@]}"; do
  z=$T/android/flat/$(basename "$d").zip
  [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
  OV+=(-R "$z")
done
# the app's res with values/public.xml pinning each resource it defines to R.java's id
rm -rf $T/android/res && cp -r src/main/res $T/android/res
python3 build/gen-public.py $T/android/res src/main/java/com/ellelix/partner/R.java
aapt2 compile --dir $T/android/res -o $T/android/flat/app.zip
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  "${OV[@]}" -R $T/android/flat/app.zip \
  --java $T/android/gen --extra-packages "$EXTRA" -o $T/android/resources.ap_ 2> >(grep -v 'warn: generated id' >&2)

# R.styleable.ColorStateListItem_android_lStar (androidx.core >= 1.7 reads it) -> alias of app:lStar
for r in $(grep -rl 'ColorStateListItem_lStar' $T/android/gen || true); do
  grep -q 'ColorStateListItem_android_lStar' "$r" && continue
  v=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$r")
  sed -i "s/\(.*int ColorStateListItem_lStar *= *[0-9]*;\)/\1 public static final int ColorStateListItem_android_lStar = $v;/" "$r"
done

# library R classes are compiled; the app's own R is hand-written -> drop aapt's copy
cp $T/android/gen/com/ellelix/partner/R.java $T/android/R.app-generated.java
rm $T/android/gen/com/ellelix/partner/R.java
rm -rf $T/generated-sources/aapt && cp -r $T/android/gen $T/generated-sources/aapt
cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
