#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources), after the AARs are unpacked.
# - puts each AAR's classes.jar (and libs/*.jar) into target/classes, so that they are on the
#   compile and test class paths, and the test-only AARs' classes into target/test-classes;
# - mirrors the sources that pom.xml does not exclude into target/src-main;
# - runs aapt: R into target/generated-sources/r and the compiled resources Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aapt" "$t/no-implicit-sources" "$t/src-main"

# Unpack the AARs
for a in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$a" .aar)"
  [ "$d/.done" -nt "$a" ] && continue
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  # aapt 1 reads ids only as <item type="id">, a framework attr in a styleable with no format,
  # and an id that a layout names before it defines it only as @+id
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
  touch "$d/.done"
done

# AAR classes
for d in "$t"/aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    stamp="$t/aapt/$(basename "$d")-$(basename "$j").done"
    [ "$stamp" -nt "$j" ] && continue
    (cd "$t/classes" && jar xf "$j") && touch "$stamp"
  done
done

# Test-only AARs (Robolectric's androidx.test): their classes go to target/test-classes
mkdir -p "$t/test-classes"
for a in "$t"/test-aar-files/*.aar; do
  [ -f "$a" ] && [ ! -f "$t/aar-files/$(basename "$a")" ] || continue
  stamp="$t/aapt/test-$(basename "$a").done"
  [ "$stamp" -nt "$a" ] && continue
  mkdir -p "$t/test-aars" && (cd "$t/test-aars" && rm -f classes.jar && jar xf "$a" classes.jar)
  (cd "$t/test-classes" && jar xf "$t/test-aars/classes.jar") && rm -rf "$t/test-classes/META-INF" && touch "$stamp"
done

# The sources that pom.xml does not exclude, copied into target/src-main, the
# source root of both kotlinc and javac: kotlinc reads every source root, with no excludes
rm -rf "$t/src-main" && mkdir -p "$t/src-main"
grep -oE '<exclude>[^<]*</exclude>' "$base/pom.xml" | sed -E 's#</?exclude>##g' | sort -u > "$t/excludes.txt"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - "$t/excludes.txt" > "$t/included.txt"
tar -C "$base/src/main/java" -cf - -T "$t/included.txt" | tar -C "$t/src-main" -xf -

# aapt
res=(-S "$base/src/main/res")
pkgs=()
for d in "$t"/aars/*/; do
  # support-compat is there for hellocharts' classes; its resources repeat androidx core's
  case "$(basename "$d")" in support-compat-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="(.*)"/\1/')
  [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=($(cat "$base/build/extra-packages.txt"))
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/aapt/resources.ap_" \
  --extra-packages "$extra"
cp "$base/src/main/AndroidManifest.xml" "$t/aapt/AndroidManifest.xml"
