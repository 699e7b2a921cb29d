[
  "https://i.pinimg.com/736x/72/22/7e/72227e5e894aa8d7db7fa8367d3d1482.jpg"
]
